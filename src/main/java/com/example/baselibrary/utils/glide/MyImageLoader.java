/*
 * Collects the settings of one image load: each setter stores its value and returns the same
 * object. show then turns the settings into Glide request options and starts the load into the
 * target view. getBuilder returns a fresh builder each time, so the setters may come in any order,
 * but show must come last.
 */
package com.example.baselibrary.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image into a view through Glide: getBuilder().load(url).into(view).show().
 */
public class MyImageLoader {
    private ImageView target;
    /**
     * Handed to Glide as is, so it may be anything Glide's load accepts, such as a URL string, a
     * File or a resource id.
     */
    private Object source;
    /**
     * 0 means no error image and 274 no placeholder, since Android never gives 0 as a resource id.
     */
    private int errorRes;
    private int placeholderRes;
    private boolean roundImg;

    public static MyImageLoader getBuilder() {
        return new MyImageLoader();
    }

    public MyImageLoader into(ImageView target) {
        this.target = target;
        return this;
    }

    public MyImageLoader load(Object source) {
        this.source = source;
        return this;
    }

    public MyImageLoader error(int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    public MyImageLoader placeholders(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    /** A round (circle-cropped) image, as for a head portrait. */
    public MyImageLoader setRoundImg(boolean roundImg) {
        this.roundImg = roundImg;
        return this;
    }

    /** Starts the load; without a target view there is nothing to show. */
    public void show() {
        // Without a view the call does nothing and no request is made.
        if (target == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (roundImg) {
            // The circle crop is taken from the decoded image, so the view shows a circle as wide
            // as the image's shorter side.
            options = options.transform(new CircleCrop());
        }
        // Glide is bound to the view's context, so the request follows that screen's lifecycle.
        Glide.with(target.getContext()).load(source).apply(options).into(target);
    }
}
