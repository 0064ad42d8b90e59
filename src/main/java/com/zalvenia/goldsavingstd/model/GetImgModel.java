/*
 * Empty class with no fields and no methods.
 */
package com.zalvenia.goldsavingstd.model;

public class GetImgModel {
}
