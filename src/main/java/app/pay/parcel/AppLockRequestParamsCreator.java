/*
 * createFromParcel reads nothing itself and hands the parcel to the AppLockRequestParams Parcel
 * constructor, so any change to the parcel layout belongs there; covariant returns keep the raw
 * Creator typed.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppLockRequestParams;

/**
 * Creator for AppLockRequestParams; newArray returns size slots, each one null.
 */
public final class AppLockRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppLockRequestParams createFromParcel(Parcel parcel)
    {
        return new AppLockRequestParams(parcel);
    }

    @Override
    public final AppLockRequestParams[] newArray(int size)
    {
        return new AppLockRequestParams[size];
    }
}
