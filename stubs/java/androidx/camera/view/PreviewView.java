// Stand-in for androidx.camera.view.PreviewView (camera-view is served only in 2025 versions
// that do not fit this app's AndroidX set). The camera device is not rebuilt: the layouts inflate
// it as the viewfinder's place and nothing is streamed into it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
