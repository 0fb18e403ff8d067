/*
 * Has no fields or methods, so instances carry no payment data.
 */
package com.altenix.xtshop.bean;

public class OrderPayInfo {
}
