/*
 * Supplies the Parcelable.Creator for AppDownloadApplyRequestParams; no fields are read here,
 * since the Parcel constructor consumes the parcel, and newArray returns size null entries.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppDownloadApplyRequestParams;

public final class AppDownloadApplyRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppDownloadApplyRequestParams createFromParcel(Parcel parcel)
    {
        return new AppDownloadApplyRequestParams(parcel);
    }

    @Override
    public final AppDownloadApplyRequestParams[] newArray(int size)
    {
        return new AppDownloadApplyRequestParams[size];
    }
}
