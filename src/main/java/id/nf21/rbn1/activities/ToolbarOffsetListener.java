/*
 * Changes MovieDetail's action bar background as the app bar scrolls: a solid primary colour once
 * it is fully collapsed, and the gradient drawable at any other offset.
 */
package id.nf21.rbn1.activities;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;

import id.nf21.rbn1.R;

class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener
{
    final MovieDetail detail;

    ToolbarOffsetListener(final MovieDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset)
    {
        // The offset is zero or negative as the bar collapses, so its absolute value is compared
        // with the total scroll range. For example, with a range of 300, an offset of -300 counts
        // as collapsed and -299 does not.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange())
            detail.actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(detail.context, R.color.colorPrimary)));
        else
            detail.actionBar.setBackgroundDrawable(ContextCompat.getDrawable(detail.context, R.drawable.music2_toolbar_gradient));
    }

}
