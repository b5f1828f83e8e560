/*
 * Handles a tap on an author row's creator line. It looks up the author at its captured position
 * and passes the adapter's context and that author's social links to SocialLinkHelper.open.
 */
package app.author2;

import android.view.View;

import app.common.SocialLinkHelper;

public final class CreatorLinksClickListener implements View.OnClickListener {

    public final AuthorAdapter adapter;
    public final int index;

    public CreatorLinksClickListener(AuthorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        AuthorAdapter authorAdapter = this.adapter;
        SocialLinkHelper.open(
                authorAdapter.context,
                authorAdapter.authors.get(this.index).getCreatorSocialLinks());
    }
}
