/*
 * Callbacks for ShortATask: doWhileRun works off the main thread, and doAfterGetResult receives
 * its result on it.
 */
package com.zalvenia.goldsavingstd.common;

public interface ShortATaskEventListener<T> {
    public T doWhileRun();
    public void doAfterGetResult(T result);
}
