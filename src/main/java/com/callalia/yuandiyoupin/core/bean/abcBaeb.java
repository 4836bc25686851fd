/*
 * Declares an empty public class with no fields, methods or supertype.
 */
package com.callalia.yuandiyoupin.core.bean;

public class abcBaeb {
}
