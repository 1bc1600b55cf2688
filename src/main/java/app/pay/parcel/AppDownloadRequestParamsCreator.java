/*
 * Turns a parcel back into AppDownloadRequestParams through that type's Parcel constructor;
 * newArray only allocates, so a size of zero gives an empty array.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppDownloadRequestParams;

public final class AppDownloadRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppDownloadRequestParams createFromParcel(Parcel parcel)
    {
        return new AppDownloadRequestParams(parcel);
    }

    @Override
    public final AppDownloadRequestParams[] newArray(int size)
    {
        return new AppDownloadRequestParams[size];
    }
}
