/*
 * Binds the view fields of WorkorderReportDetailActivity to the views found in a source, and
 * releases them again. bind only creates an InnerUnbinder, and all the work happens in its
 * constructor. The constructor first lets the MyBaseActivity binder bind its own views. It then
 * looks up each required view by resource id, casts it to the field's type and stores it on the
 * target. The img_add view also gets a click listener that forwards to target.onClickView. unbind
 * undoes this in turn: base unbind first, then it nulls each field set here, then it detaches and
 * drops that listener.
 */
package com.norvelio.nanning.ui.message;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.finalteam.galleryfinal.widget.HorizontalListView;

import com.norvelio.nanning.MyBaseActivity$$ViewBinder;
import com.norvelio.nanning.R;

/**
 * The type bound lets this binder write the activity's package-private view fields directly, since
 * both classes share a package.
 */
public class WorkorderReportDetailActivity$$ViewBinder<T extends WorkorderReportDetailActivity>
        extends MyBaseActivity$$ViewBinder<T> {

    /**
     * Because every lookup runs inside the InnerUnbinder constructor, a required view that is
     * missing or of the wrong type makes bind itself fail. The returned object is what the caller
     * later uses to release the views.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Extends the base unbinder so the base class's views are bound before this class's views, and
     * its unbind runs as part of this unbind.
     */
    protected static class InnerUnbinder<T extends WorkorderReportDetailActivity>
            extends MyBaseActivity$$ViewBinder.InnerUnbinder<T> {
        /**
         * Holds the img_add view only so unbind can remove the click listener set on it. It is the
         * only view in this binder that gets a listener.
         */
        private View view2131296700;

        /**
         * target is final because the anonymous click listener below captures it. The quoted
         * description in each lookup names the field, and ButterKnife puts it into the error it
         * raises when a required view cannot be found or cast.
         */
        protected InnerUnbinder(final T target, Finder finder, Object source) {
            super(target, finder, source);
            // The field name need not match the id: imgHead is filled from R.id.img. The mapping
            // comes from the id argument, not from the field name.
            target.imgHead = finder.findRequiredViewAsType(source, R.id.img, "field \'imgHead\'", ImageView.class);
            target.eventCardView = finder.findRequiredViewAsType(source, R.id.eventCardView, "field \'eventCardView\'", CardView.class);
            target.eventTime = finder.findRequiredViewAsType(source, R.id.eventTime, "field \'eventTime\'", TextView.class);
            target.roomName = finder.findRequiredViewAsType(source, R.id.roomName, "field \'roomName\'", TextView.class);
            target.eventLocation = finder.findRequiredViewAsType(source, R.id.eventLocation, "field \'eventLocation\'", TextView.class);
            target.eventDes = finder.findRequiredViewAsType(source, R.id.eventDes, "field \'eventDes\'", TextView.class);
            target.beforeV = finder.findRequiredViewAsType(source, R.id.beforeV, "field \'beforeV\'", TextView.class);
            target.happenV = finder.findRequiredViewAsType(source, R.id.happenV, "field \'happenV\'", TextView.class);
            target.ratedValue = finder.findRequiredViewAsType(source, R.id.ratedValue, "field \'ratedValue\'", TextView.class);
            target.thresholdValue = finder.findRequiredViewAsType(source, R.id.thresholdValue, "field \'thresholdValue\'", TextView.class);
            target.beforeHint = finder.findRequiredViewAsType(source, R.id.beforeHint, "field \'beforeHint\'", TextView.class);
            target.ratedHint = finder.findRequiredViewAsType(source, R.id.ratedHint, "field \'ratedHint\'", TextView.class);
            target.happenHint = finder.findRequiredViewAsType(source, R.id.happenHint, "field \'happenHint\'", TextView.class);
            target.thresholdLayout = finder.findRequiredViewAsType(source, R.id.thresholdLayout, "field \'thresholdLayout\'", LinearLayout.class);
            target.soeImg = finder.findRequiredViewAsType(source, R.id.soeImg, "field \'soeImg\'", ImageView.class);
            target.eventTitleHint = finder.findRequiredViewAsType(source, R.id.eventTitleHint, "field \'eventTitleHint\'", TextView.class);
            // The field name keeps its capital letter; it must match the activity's field exactly,
            // since this line assigns it by name.
            target.WorkMsgCardView = finder.findRequiredViewAsType(source, R.id.WorkMsgCardView, "field \'WorkMsgCardView\'", CardView.class);
            target.workorderTime = finder.findRequiredViewAsType(source, R.id.workorderTime, "field \'workorderTime\'", TextView.class);
            target.workOrderId = finder.findRequiredViewAsType(source, R.id.workOrderId, "field \'workOrderId\'", TextView.class);
            target.levelImg = finder.findRequiredViewAsType(source, R.id.levelImg, "field \'levelImg\'", ImageView.class);
            target.termTime = finder.findRequiredViewAsType(source, R.id.termTime, "field \'termTime\'", TextView.class);
            target.statusOne = finder.findRequiredViewAsType(source, R.id.statusOne, "field \'statusOne\'", LinearLayout.class);
            target.oneHint = finder.findRequiredViewAsType(source, R.id.oneHint, "field \'oneHint\'", TextView.class);
            target.statusTwo = finder.findRequiredViewAsType(source, R.id.statusTwo, "field \'statusTwo\'", LinearLayout.class);
            target.twoHint = finder.findRequiredViewAsType(source, R.id.twoHint, "field \'twoHint\'", TextView.class);
            target.statusThree = finder.findRequiredViewAsType(source, R.id.statusThree, "field \'statusThree\'", LinearLayout.class);
            target.threeHint = finder.findRequiredViewAsType(source, R.id.threeHint, "field \'threeHint\'", TextView.class);
            target.statusFour = finder.findRequiredViewAsType(source, R.id.statusFour, "field \'statusFour\'", LinearLayout.class);
            target.fourHint = finder.findRequiredViewAsType(source, R.id.fourHint, "field \'fourHint\'", TextView.class);
            target.statusFive = finder.findRequiredViewAsType(source, R.id.statusFive, "field \'statusFive\'", LinearLayout.class);
            target.fiveHint = finder.findRequiredViewAsType(source, R.id.fiveHint, "field \'fiveHint\'", TextView.class);
            target.statusSix = finder.findRequiredViewAsType(source, R.id.statusSix, "field \'statusSix\'", LinearLayout.class);
            target.sixHint = finder.findRequiredViewAsType(source, R.id.sixHint, "field \'sixHint\'", TextView.class);
            target.statusSeven = finder.findRequiredViewAsType(source, R.id.statusSeven, "field \'statusSeven\'", LinearLayout.class);
            target.sevenHint = finder.findRequiredViewAsType(source, R.id.sevenHint, "field \'sevenHint\'", TextView.class);
            target.titleOne = finder.findRequiredViewAsType(source, R.id.titleOne, "field \'titleOne\'", TextView.class);
            target.titleTwo = finder.findRequiredViewAsType(source, R.id.titleTwo, "field \'titleTwo\'", TextView.class);
            target.titleThree = finder.findRequiredViewAsType(source, R.id.titleThree, "field \'titleThree\'", TextView.class);
            target.titleFour = finder.findRequiredViewAsType(source, R.id.titleFour, "field \'titleFour\'", TextView.class);
            target.titleFive = finder.findRequiredViewAsType(source, R.id.titleFive, "field \'titleFive\'", TextView.class);
            target.titleSix = finder.findRequiredViewAsType(source, R.id.titleSix, "field \'titleSix\'", TextView.class);
            target.titleSeven = finder.findRequiredViewAsType(source, R.id.titleSeven, "field \'titleSeven\'", TextView.class);
            target.processCardView = finder.findRequiredViewAsType(source, R.id.processCardView, "field \'processCardView\'", CardView.class);
            // These four EditText fields are the text inputs that the activity validates before it
            // submits and fills from the server response.
            target.csyy = finder.findRequiredViewAsType(source, R.id.csyy, "field \'csyy\'", EditText.class);
            target.jjbf = finder.findRequiredViewAsType(source, R.id.jjbf, "field \'jjbf\'", EditText.class);
            target.cljg = finder.findRequiredViewAsType(source, R.id.cljg, "field \'cljg\'", EditText.class);
            target.qjsh = finder.findRequiredViewAsType(source, R.id.qjsh, "field \'qjsh\'", EditText.class);
            // HorizontalListView comes from the GalleryFinal widget package. The activity later
            // gives it the photo adapter.
            target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field \'listview\'", HorizontalListView.class);
            // img_add is fetched untyped first because the same view is needed twice: as a field
            // and as the click source. The description names both uses, so a missing view is
            // reported for both.
            View view = finder.findRequiredView(source, R.id.img_add, "field \'img_add\' and method \'onClickView\'");
            // castView checks the view that was already found against ImageView, so no second
            // lookup is needed.
            target.img_add = (ImageView) finder.castView(view, R.id.img_add, "field \'img_add\'");
            // The view is kept so that unbind can clear its listener later.
            this.view2131296700 = view;
            // ButterKnife's debouncing listener filters rapid repeated clicks and then calls
            // doClick, so one quick double tap does not open the picker twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    // Passes the clicked view on; onClickView in the activity checks its id
                    // against R.id.img_add before acting.
                    target.onClickView(clickedView);
                }
            });
            target.yyCancel = finder.findRequiredViewAsType(source, R.id.yyCancel, "field \'yyCancel\'", TextView.class);
            target.yySave = finder.findRequiredViewAsType(source, R.id.yySave, "field \'yySave\'", TextView.class);
            target.bfCancel = finder.findRequiredViewAsType(source, R.id.bfCancel, "field \'bfCancel\'", TextView.class);
            target.bfSave = finder.findRequiredViewAsType(source, R.id.bfSave, "field \'bfSave\'", TextView.class);
            target.jgCancel = finder.findRequiredViewAsType(source, R.id.jgCancel, "field \'jgCancel\'", TextView.class);
            target.jgSave = finder.findRequiredViewAsType(source, R.id.jgSave, "field \'jgSave\'", TextView.class);
            target.shCancel = finder.findRequiredViewAsType(source, R.id.shCancel, "field \'shCancel\'", TextView.class);
            target.shSave = finder.findRequiredViewAsType(source, R.id.shSave, "field \'shSave\'", TextView.class);
            target.scCancel = finder.findRequiredViewAsType(source, R.id.scCancel, "field \'scCancel\'", TextView.class);
            target.updata_pic = finder.findRequiredViewAsType(source, R.id.updata_pic, "field \'updata_pic\'", TextView.class);
            target.imgBtnLayout = finder.findRequiredViewAsType(source, R.id.imgBtnLayout, "field \'imgBtnLayout\'", RelativeLayout.class);
            target.clientCardView = finder.findRequiredViewAsType(source, R.id.clientCardView, "field \'clientCardView\'", CardView.class);
            target.comfirTime = finder.findRequiredViewAsType(source, R.id.comfirTime, "field \'comfirTime\'", TextView.class);
            target.ratingBar_xl = finder.findRequiredViewAsType(source, R.id.ratingBar_xl, "field \'ratingBar_xl\'", RatingBar.class);
            target.clientOpinion = finder.findRequiredViewAsType(source, R.id.clientOpinion, "field \'clientOpinion\'", TextView.class);
        }

        /**
         * Must run only after the constructor has finished. Every field it clears and the stored
         * listener view were set there.
         */
        @Override
        public void unbind() {
            // The target is read into a local before super.unbind(). That way the fields below can
            // still be cleared whatever the base unbind does to the inherited target field.
            WorkorderReportDetailActivity target = (WorkorderReportDetailActivity)this.target;
            super.unbind();
            // Clearing the fields drops the activity's references to the views. Any later use of
            // these fields in the activity therefore sees null.
            target.imgHead = null;
            target.eventCardView = null;
            target.eventTime = null;
            target.roomName = null;
            target.eventLocation = null;
            target.eventDes = null;
            target.beforeV = null;
            target.happenV = null;
            target.ratedValue = null;
            target.thresholdValue = null;
            target.beforeHint = null;
            target.ratedHint = null;
            target.happenHint = null;
            target.thresholdLayout = null;
            target.soeImg = null;
            target.eventTitleHint = null;
            target.WorkMsgCardView = null;
            target.workorderTime = null;
            target.workOrderId = null;
            target.levelImg = null;
            target.termTime = null;
            target.statusOne = null;
            target.oneHint = null;
            target.statusTwo = null;
            target.twoHint = null;
            target.statusThree = null;
            target.threeHint = null;
            target.statusFour = null;
            target.fourHint = null;
            target.statusFive = null;
            target.fiveHint = null;
            target.statusSix = null;
            target.sixHint = null;
            target.statusSeven = null;
            target.sevenHint = null;
            target.titleOne = null;
            target.titleTwo = null;
            target.titleThree = null;
            target.titleFour = null;
            target.titleFive = null;
            target.titleSix = null;
            target.titleSeven = null;
            target.processCardView = null;
            target.csyy = null;
            target.jjbf = null;
            target.cljg = null;
            target.qjsh = null;
            target.listview = null;
            target.img_add = null;
            target.yyCancel = null;
            target.yySave = null;
            target.bfCancel = null;
            target.bfSave = null;
            target.jgCancel = null;
            target.jgSave = null;
            target.shCancel = null;
            target.shSave = null;
            target.scCancel = null;
            target.updata_pic = null;
            target.imgBtnLayout = null;
            target.clientCardView = null;
            target.comfirTime = null;
            target.ratingBar_xl = null;
            target.clientOpinion = null;
            // The listener is removed before the reference is dropped, so the view no longer calls
            // into the activity. After this the field is null, so unbind must be called only once.
            this.view2131296700.setOnClickListener(null);
            this.view2131296700 = null;
        }
    }
}
