/*
 * Contract with a single method that receives a message string to present.
 */
package com.zalvenia.goldsavingstd.common;

public interface StdActivity {
    public void throwToast(String message);
}
