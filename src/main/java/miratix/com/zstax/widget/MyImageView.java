/*
 * An ImageView subclass with a helper that loads a drawable resource id into a given ImageView
 * through Glide. It shows a placeholder while loading and an error drawable on failure.
 */
package miratix.com.zstax.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The Glide request is tied to this view through with(this), but the target is the imageView
     * argument, which may be a different view. model is boxed to Integer so that Glide treats it
     * as a resource id.
     */
    public void loadImage2(ImageView imageView, int model, Drawable placeHolder, Drawable error){
        Glide. with( this). load(Integer.valueOf(model))
                .placeholder(placeHolder)
                .error(error)
                .into(imageView);

    }
}
