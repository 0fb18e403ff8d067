package com.altenix.xtshop.base;

public class AppConfig {

public static final String BASE_URL = "http://www.shop.example/index.php/Home/";
}
