package com.example.baselibrary.base;

import java.io.Serializable;

/**
 * Base of every bean read from the server; Serializable so that a bean can travel in a Bundle.
 */
public class BaseBean implements Serializable {
}
