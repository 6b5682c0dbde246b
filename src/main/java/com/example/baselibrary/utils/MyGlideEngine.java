package com.example.baselibrary.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image picker's loader of thumbnails, which it hands to the picker (the picker used here
 * draws none itself).
 */
public class MyGlideEngine implements ImageEngine {
}
