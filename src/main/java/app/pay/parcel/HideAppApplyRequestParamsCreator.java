/*
 * createFromParcel reads nothing itself; the HideAppApplyRequestParams Parcel constructor consumes
 * the parcel. Return types are narrowed over the raw Parcelable.Creator, so results come back
 * typed without a cast.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.HideAppApplyRequestParams;

/**
 * Unparcels HideAppApplyRequestParams; newArray returns an array of size null entries.
 */
public final class HideAppApplyRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final HideAppApplyRequestParams createFromParcel(Parcel parcel)
    {
        return new HideAppApplyRequestParams(parcel);
    }

    @Override
    public final HideAppApplyRequestParams[] newArray(int size)
    {
        return new HideAppApplyRequestParams[size];
    }
}
