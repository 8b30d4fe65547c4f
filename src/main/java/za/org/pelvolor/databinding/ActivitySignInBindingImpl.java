/*
 * Connects the sign-in screen's views to a SignInActivity held in mData and routes three clicks to
 * it. The constructor maps the root's views into a seven-slot array and hands them to the
 * superclass. It creates three click listeners, each tagged with an id, that call back into
 * _internalCallbackOnClick. That method picks the activity handler by id and calls it only if
 * mData is set. A long of dirty bits, guarded by this object's lock, records pending work: bit 0x1
 * is set by setData and 0x2 by invalidateAll. executeBindings attaches the listeners only when 0x2
 * is set.
 */
package za.org.pelvolor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import za.org.pelvolor.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements za.org.pelvolor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; their slots 4, 5 and 6 are the ones the
        // private constructor casts to EditText, AutoCompleteTextView and Switch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etUsername, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.swRememberMe, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSignIn;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSignUp;
    @Nullable
    private final android.view.View.OnClickListener mCallbackForgotPassword;

    public ActivitySignInBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order, or a view would
        // be stored under the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags once the views are mapped, so the tags are no longer left on the
        // views.
        this.btnSignin.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvSignup.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSignIn = new za.org.pelvolor.generated.callback.OnClickListener(this, 2);
        mCallbackSignUp = new za.org.pelvolor.generated.callback.OnClickListener(this, 3);
        mCallbackForgotPassword = new za.org.pelvolor.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the one passed to notifyPropertyChanged, is accepted; any other id
        // returns false.
        if (3 == variableId) {
            setData((za.org.pelvolor.activities.SignInActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable za.org.pelvolor.activities.SignInActivity Data) {
        this.mData = Data;
        synchronized(this) {
            // executeBindings does nothing on bit 0x1 alone, because the callbacks read mData when
            // clicked. After setData(null), clicks call nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setData that runs during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        za.org.pelvolor.activities.SignInActivity Data = mData;

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSignin.setOnClickListener(mCallbackSignIn);
            this.tvForgotPassword.setOnClickListener(mCallbackForgotPassword);
            this.tvSignup.setOnClickListener(mCallbackSignUp);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // methodInvoked is computed but not returned. A click with no data, or with an unknown id,
        // is simply ignored.
        boolean methodInvoked = false;
        switch(sourceId) {
            case 1: {
                // Data
                za.org.pelvolor.activities.SignInActivity Data = mData;
                // Data != null
                methodInvoked = (Data != null);
                if (methodInvoked) {
                    // Data.onForgotPasswordClick(callbackArg_0)
                    Data.onForgotPasswordClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Data
                za.org.pelvolor.activities.SignInActivity Data = mData;
                // Data != null
                methodInvoked = (Data != null);
                if (methodInvoked) {
                    // Data.onSignInClick(callbackArg_0)
                    Data.onSignInClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Data
                za.org.pelvolor.activities.SignInActivity Data = mData;
                // Data != null
                methodInvoked = (Data != null);
                if (methodInvoked) {
                    // Data.onSignUpClick(callbackArg_0)
                    Data.onSignUpClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
