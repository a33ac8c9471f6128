/*
 * Binds the four views of the video sub-fragment's layout to its fields, and later clears them, on
 * top of the base fragment binder. bind returns an InnerUnbinder. Its constructor first lets the
 * parent bind the base views and then looks up each view here by id. unbind lets the parent
 * release first and then nulls these fields, so the fragment holds no views once unbound.
 */
package com.norvelio.nanning.ui.room;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvelio.nanning.MyBaseFragment$$ViewBinder;
import com.norvelio.nanning.R;

public class MonitorVideoSubFragment$$ViewBinder<T extends MonitorVideoSubFragment> extends MyBaseFragment$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.norvelio.nanning.ui.room.MonitorVideoSubFragment> extends MyBaseFragment$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);


            // Each lookup is required: if the inflated layout lacks the id, binding fails and the
            // quoted field name appears in the error message.
            target.videoCount = finder.findRequiredViewAsType(source, R.id.video_count, "field 'videoCount'", TextView.class);
            target.play = finder.findRequiredView(source, R.id.play, "field 'play'");
            target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
            target.playLayout = finder.findRequiredView(source, R.id.play_layout, "field 'playLayout'");
        }

        @Override
        public void unbind() {
            // The target is copied to a local before super.unbind(), so the fields below can still
            // be nulled whatever the parent does with its own reference.
            T target = this.target;
            super.unbind();

            target.videoCount = null;
            target.play = null;
            target.listView = null;
            target.playLayout = null;
        }
    }
}
