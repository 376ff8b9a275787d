/*
 * Clickable span on the replied-to nickname; clicks go to the inherited empty handler.
 */
package provider;

import android.view.View;

import androidx.annotation.NonNull;

public class DestNameSpan extends CommentSecondaryProvider.LinkClickSpan {
    public final CommentSecondaryProvider outer;

    public DestNameSpan(CommentSecondaryProvider outer) {
        // LinkClickSpan is an inner class, so it needs this enclosing provider.
        outer.super();
        this.outer = outer;

    }

    @Override
    public void onClick(@NonNull View widget) {
        super.onClick(widget);
    }
}
