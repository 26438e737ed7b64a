// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    public enum VerticalAlignment { BOTTOM, CENTER, TOP }

    public enum HorizontalAlignment { LEFT, CENTER, RIGHT }

    private final View view;
    private final ViewSizer sizer;
    private final VerticalAlignment verticalAlignment;
    private final HorizontalAlignment horizontalAlignment;

    private ViewRenderable(Builder builder) {
        view = builder.view;
        // The sizer stays null when none was set, while Sceneform falls back to a dp-to-meters
        // sizer.
        sizer = builder.sizer;
        verticalAlignment = builder.verticalAlignment;
        horizontalAlignment = builder.horizontalAlignment;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public ViewSizer getSizer() {
        return sizer;
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public static final class Builder {
        private View view;
        private ViewSizer sizer;
        private VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;
        private HorizontalAlignment horizontalAlignment = HorizontalAlignment.CENTER;

        public Builder setView(Context context, View view) {
            // The context is dropped here, while Sceneform's builder keeps it.
            this.view = view;
            return this;
        }

        public Builder setSizer(ViewSizer sizer) {
            this.sizer = sizer;
            return this;
        }

        public Builder setVerticalAlignment(VerticalAlignment alignment) {
            this.verticalAlignment = alignment;
            return this;
        }

        public Builder setHorizontalAlignment(HorizontalAlignment alignment) {
            this.horizontalAlignment = alignment;
            return this;
        }

        /** Completes at once: nothing has to be loaded to hold a view. */
        public CompletableFuture<ViewRenderable> build() {
            if (view == null) {
                CompletableFuture<ViewRenderable> failed = new CompletableFuture<>();
                failed.completeExceptionally(new IllegalStateException("No view set"));
                return failed;
            }
            return CompletableFuture.completedFuture(new ViewRenderable(this));
        }
    }
}
