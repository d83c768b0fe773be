/*
 * Parcelable carrier of a URL, an Intent and a Bundle. writeToParcel writes them in the order url,
 * intent, args, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.rensavan.android.lib.browser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserArgs implements Parcelable {
    public static final Parcelable.Creator<BrowserArgs> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The Intent is read with this class's loader. If any of the three values comes back
            // null, the constructor's non-null checks throw.
            return new BrowserArgs(parcel.readString(), (Intent) parcel.readParcelable(BrowserArgs.class.getClassLoader()), parcel.readBundle());
        }

        @Override
        public Object[] newArray(int size) {
            return new BrowserArgs[size];
        }
    };
    public final String url;
    public final Intent intent;
    public final Bundle args;

    /**
     * All three arguments must be non-null; the Kotlin checks throw NullPointerException
     * otherwise.
     */
    public BrowserArgs(String url, Intent intent, Bundle args) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(args, "args");
        this.url = url;
        this.intent = intent;
        this.args = args;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Only the URL is shown; the intent and bundle are left out.
     */
    public String toString() {
        return this.url;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.url);
        out.writeParcelable(this.intent, flags);
        out.writeBundle(this.args);
    }
}
