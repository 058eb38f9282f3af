/*
 * Dagger 1 members-injection binding for FingerprintActivity. attach resolves one binding per
 * injected field from the Linker. getDependencies reports all of them as members-injection
 * dependencies so the graph can link them. injectMembers copies each binding's value into the
 * activity's package-private fields and then delegates to the BaseActivity binding. attach must
 * run before injectMembers, because the binding fields are null until then.
 */
package com.melvovan.activities.base;

import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;

import com.melvovan.customview.FingerprintAuthenticationDialogFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.security.KeyStore;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * Injects the fields of {@link FingerprintActivity} and then those of its
 * {@link BaseActivity} supertype.
 */
public final class FingerprintActivity$$InjectAdapter extends Binding<FingerprintActivity>
        implements MembersInjector<FingerprintActivity> {
    /**
     * Each field holds the linked binding for the activity field of the same name, and each stays
     * null until attach runs.
     */
    private Binding<KeyguardManager> mKeyguardManager;
    private Binding<FingerprintManager> mFingerprintManager;
    private Binding<FingerprintAuthenticationDialogFragment> mFragment;
    private Binding<KeyStore> mKeyStore;
    private Binding<KeyGenerator> mKeyGenerator;
    private Binding<Cipher> mCipher;
    private Binding<SharedPreferences> mSharedPreferences;
    /**
     * mCipher and mDecipher are requested under the same key, javax.crypto.Cipher, so both are
     * filled from one binding.
     */
    private Binding<Cipher> mDecipher;
    /**
     * Members binding of the superclass, used to inject BaseActivity's own fields after this
     * class's fields.
     */
    private Binding<BaseActivity> supertype;

    public FingerprintActivity$$InjectAdapter() {
        // Only a members key is passed and no provides key, so this binding fills an existing
        // instance rather than constructing one. The false flag marks it as not a singleton.
        super(null, "members/com.melvovan.activities.base.FingerprintActivity", false, com.melvovan.activities.base.FingerprintActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mKeyguardManager = (Binding<KeyguardManager>)linker.requestBinding("android.app.KeyguardManager",FingerprintActivity.class, getClass().getClassLoader());
        mFingerprintManager = (Binding<FingerprintManager>)linker.requestBinding("android.hardware.fingerprint.FingerprintManager",FingerprintActivity.class, getClass().getClassLoader());
        mFragment = (Binding<FingerprintAuthenticationDialogFragment>)linker.requestBinding("com.melvovan.customview.FingerprintAuthenticationDialogFragment",FingerprintActivity.class, getClass().getClassLoader());
        mKeyStore = (Binding<KeyStore>)linker.requestBinding("java.security.KeyStore",FingerprintActivity.class, getClass().getClassLoader());
        mKeyGenerator = (Binding<KeyGenerator>)linker.requestBinding("javax.crypto.KeyGenerator",FingerprintActivity.class, getClass().getClassLoader());
        mCipher = (Binding<Cipher>)linker.requestBinding("javax.crypto.Cipher",FingerprintActivity.class, getClass().getClassLoader());
        mSharedPreferences = (Binding<SharedPreferences>)linker.requestBinding("android.content.SharedPreferences",FingerprintActivity.class, getClass().getClassLoader());
        mDecipher = (Binding<Cipher>)linker.requestBinding("javax.crypto.Cipher",FingerprintActivity.class, getClass().getClassLoader());
        // The supertype is requested by its members key, so what it supplies is injection of
        // BaseActivity's fields, not a new instance.
        supertype = (Binding<BaseActivity>)linker.requestBinding("members/com.melvovan.activities.base.BaseActivity",FingerprintActivity.class,getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into injectMembersBindings and none into getBindings, because this
        // adapter only fills the fields of an instance it is handed.
        injectMembersBindings.add(mKeyguardManager);
        injectMembersBindings.add(mFingerprintManager);
        injectMembersBindings.add(mFragment);
        injectMembersBindings.add(mKeyStore);
        injectMembersBindings.add(mKeyGenerator);
        injectMembersBindings.add(mCipher);
        injectMembersBindings.add(mSharedPreferences);
        injectMembersBindings.add(mDecipher);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(FingerprintActivity object) {
        object.mKeyguardManager = mKeyguardManager.get();
        object.mFingerprintManager = mFingerprintManager.get();
        object.mFragment = mFragment.get();
        object.mKeyStore = mKeyStore.get();
        object.mKeyGenerator = mKeyGenerator.get();
        object.mCipher = mCipher.get();
        object.mSharedPreferences = mSharedPreferences.get();
        object.mDecipher = mDecipher.get();
        // The superclass's fields are injected last, after all of this class's fields have been
        // set.
        supertype.injectMembers(object);
    }
}
