// Stand-in for TSnackbar (com.androidadvance.topsnackbar, not served): a small working snackbar shown at the top of the
// screen. Its view is a bar holding a TextView whose id is the app's R.id.snackbar_text (looked up by name at run
// time). show() puts it at the top of the window content (android.R.id.content under the given view, else the nearest
// FrameLayout) and takes it away after the duration, on the main looper. One snackbar shows at a time.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    private static final long SHORT_MS = 1500, LONG_MS = 2750;
    private static TSnackbar current;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable hide = this::dismiss;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        view = new SnackbarLayout(context);
        TextView textView = new TextView(context);
        int id = context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName());
        if (id == 0) {
            Log.w("TSnackbar", "No id/snackbar_text in " + context.getPackageName());
            id = View.generateViewId();
        }
        textView.setId(id);
        textView.setText(text);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        view.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findParent(view);
        if (parent == null) throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        return new TSnackbar(parent, text, duration);
    }

    private static ViewGroup findParent(View view) {
        View content = view.findViewById(android.R.id.content);
        if (content instanceof FrameLayout) return (FrameLayout) content;
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof FrameLayout) return (FrameLayout) v;
        }
        return null;
    }

    /** The colour of the action text: this bar carries no action, so there is nothing to colour. */
    public TSnackbar setActionTextColor(int color) {
        return this;
    }

    public TSnackbar setMaxWidth(int maxWidth) {
        view.maxWidth = maxWidth;
        return this;
    }

    public View getView() {
        return view;
    }

    /** Shows the bar at once on the main thread (posted there from any other thread). */
    public void show() {
        if (Looper.myLooper() == Looper.getMainLooper()) attach();
        else main.post(this::attach);
    }

    private void attach() {
        if (current != null && current != this) current.dismiss();
        current = this;
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        main.removeCallbacks(hide);
        if (duration != LENGTH_INDEFINITE) {
            main.postDelayed(hide, duration == LENGTH_LONG ? LONG_MS : duration == LENGTH_SHORT ? SHORT_MS : duration);
        }
    }

    public void dismiss() {
        main.removeCallbacks(hide);
        if (current == this) current = null;
        ViewParent p = view.getParent();
        if (p instanceof ViewGroup) ((ViewGroup) p).removeView(view);
    }

    /** The bar: a horizontal layout no wider than maxWidth. */
    private static final class SnackbarLayout extends LinearLayout {
        int maxWidth = Integer.MAX_VALUE;

        SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (maxWidth > 0 && width > maxWidth) widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
