/*
 * Clickable span on the replying user's nickname; clicks go to the inherited empty handler.
 */
package provider;

import android.view.View;

import androidx.annotation.NonNull;

public class SourceNameSpan extends CommentSecondaryProvider.LinkClickSpan {
    public final CommentSecondaryProvider outer;

    public SourceNameSpan(CommentSecondaryProvider outer) {
        // LinkClickSpan is an inner class, so it needs this enclosing provider.
        outer.super();
        this.outer = outer;

    }
    @Override
    public void onClick(@NonNull View widget) {
        super.onClick(widget);
    }
}
