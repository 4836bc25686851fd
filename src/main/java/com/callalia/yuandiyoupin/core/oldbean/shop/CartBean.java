package com.callalia.yuandiyoupin.core.oldbean.shop;

/**
 * The reply of Orderin/makeCart. The app reads nothing from it: only success or failure counts.
 */
public class CartBean {
}
