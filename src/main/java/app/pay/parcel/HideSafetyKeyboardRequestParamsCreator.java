/*
 * Parcelable.Creator for HideSafetyKeyboardRequestParams, rebuilding one object per parcel through
 * its Parcel constructor, with newArray allocating size entries that all start null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.HideSafetyKeyboardRequestParams;

public final class HideSafetyKeyboardRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final HideSafetyKeyboardRequestParams createFromParcel(Parcel parcel)
    {
        return new HideSafetyKeyboardRequestParams(parcel);
    }

    @Override
    public final HideSafetyKeyboardRequestParams[] newArray(int size)
    {
        return new HideSafetyKeyboardRequestParams[size];
    }
}
