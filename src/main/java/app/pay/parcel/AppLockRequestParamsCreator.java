package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppLockRequestParams;

/**
 * Creator for AppLockRequestParams; newArray returns i slots, each one null.
 */
public final class AppLockRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppLockRequestParams createFromParcel(Parcel p)
    {
        return new AppLockRequestParams(p);
    }

    @Override
    public final AppLockRequestParams[] newArray(int i)
    {
        return new AppLockRequestParams[i];
    }
}
