/*
 * Data binding class for the activity_face_demo layout, holding direct references to its root
 * ScrollView, three ImageViews and three TextViews. The constructor resolves all seven views in
 * one mapBindings pass over the inflated tree, using idToIndex to place each id in an array slot.
 * The layout declares no variables or observable fields, so setVariable and onFieldChange reject
 * everything. executeBindings has nothing to evaluate beyond clearing the dirty flag under the
 * lock. Obtain an instance through one of the inflate overloads or through bind on a view inflated
 * from this layout.
 */
package com.pritefen.xiaohuaguanjia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public class ActivityFaceDemoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slot 0 is not listed, and the
     * constructor reads the root ScrollView from it.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(com.pritefen.xiaohuaguanjia.R.id.im_front, 1);
        idToIndex.put(com.pritefen.xiaohuaguanjia.R.id.tv_name, 2);
        idToIndex.put(com.pritefen.xiaohuaguanjia.R.id.tv_id_num, 3);
        idToIndex.put(com.pritefen.xiaohuaguanjia.R.id.im_back, 4);
        idToIndex.put(com.pritefen.xiaohuaguanjia.R.id.im_live, 5);
        idToIndex.put(com.pritefen.xiaohuaguanjia.R.id.tv_result, 6);
    }

    public final ImageView imageBack;
    public final ImageView imageFront;
    public final ImageView imageLive;
    private final ScrollView rootScroll;
    public final TextView idNumText;

    public final TextView nameText;

    public final TextView resultText;
    private long dirtyFlags = -1L;

    public ActivityFaceDemoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the number of slots: the root plus the six ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, idToIndex);
        this.imageBack = (ImageView) bindings[4];
        this.imageFront = (ImageView) bindings[1];
        this.imageLive = (ImageView) bindings[5];
        this.rootScroll = (ScrollView) bindings[0];
        // Clears the layout marker tag that bind() checked on the root. setRootTag then attaches
        // this binding to the root view.
        this.rootScroll.setTag(null);
        this.idNumText = (TextView) bindings[3];
        this.nameText = (TextView) bindings[2];
        this.resultText = (TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings() returns
        // true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because there are no variables to track. The initial
            // -1L is also non-zero, so a fresh binding reports pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and reset happen under the same lock that invalidateAll uses. There are
            // no expressions to apply, so clearing the flag is the whole pass.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public static ActivityFaceDemoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaceDemoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding for it.
        return (ActivityFaceDemoBinding) DataBindingUtil.inflate(inflater, com.pritefen.xiaohuaguanjia.R.layout.activity_face_demo, root, attachToRoot, bindingComponent);
    }

    public static ActivityFaceDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaceDemoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and passes it to bind(), which runs the tag check.
        return bind(inflater.inflate(com.pritefen.xiaohuaguanjia.R.layout.activity_face_demo, null, false), bindingComponent);
    }

    public static ActivityFaceDemoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaceDemoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the view did not come from this layout, for example a view from another layout
        // or one whose marker tag was already cleared by an earlier bind.
        if (!"layout/activity_face_demo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaceDemoBinding(bindingComponent, view);
    }
}
