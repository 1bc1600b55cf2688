/*
 * Declared as a raw Parcelable.Creator, yet both methods narrow their return types to
 * CloseChannelRequestParams, so callers get typed objects without casts; the read order is fixed
 * by the constructor.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.CloseChannelRequestParams;

/**
 * Rebuilds CloseChannelRequestParams from a parcel; newArray returns size slots, each null.
 */
public final class CloseChannelRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final CloseChannelRequestParams createFromParcel(Parcel parcel)
    {
        return new CloseChannelRequestParams(parcel);
    }

    @Override
    public final CloseChannelRequestParams[] newArray(int size)
    {
        return new CloseChannelRequestParams[size];
    }
}
