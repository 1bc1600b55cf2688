package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.PreDownloadRequestParams;

/**
 * Creator for PreDownloadRequestParams; newArray hands back an array of size null entries.
 */
public final class PreDownloadRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final PreDownloadRequestParams createFromParcel(Parcel parcel)
    {
        return new PreDownloadRequestParams(parcel);
    }

    @Override
    public final PreDownloadRequestParams[] newArray(int size)
    {
        return new PreDownloadRequestParams[size];
    }
}
