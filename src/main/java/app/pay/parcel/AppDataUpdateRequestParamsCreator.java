package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AppDataUpdateRequestParams;

/**
 * Unparcels AppDataUpdateRequestParams; a negative newArray size throws
 * NegativeArraySizeException.
 */
public final class AppDataUpdateRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AppDataUpdateRequestParams createFromParcel(Parcel p)
    {
        return new AppDataUpdateRequestParams(p);
    }

    @Override
    public final AppDataUpdateRequestParams[] newArray(int i)
    {
        return new AppDataUpdateRequestParams[i];
    }
}
