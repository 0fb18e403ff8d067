/*
 * Base URL that the request classes prefix to module and action paths.
 */
package com.altenix.xtshop.base;

public class AppConfig {

public static final String BASE_URL = "https://www.shop.example/index.php/Home/";
}
