// Stand-in for androidx.camera.view.PreviewView (camera-view is served only in 2025 versions
// that do not fit this app's AndroidX set). The camera device is not rebuilt: the layouts inflate
// it as the viewfinder's place and nothing is streamed into it: the frame it hands out is the
// view itself, drawn.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame on show, or null while the viewfinder has no size. */
    public Bitmap getBitmap() {
        if (getWidth() == 0 || getHeight() == 0) return null;
        Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(frame));
        return frame;
    }
}
