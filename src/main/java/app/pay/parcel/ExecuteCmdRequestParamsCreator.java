/*
 * createFromParcel does no reading of its own; the ExecuteCmdRequestParams Parcel constructor
 * consumes the parcel, in the order its fields were written. Covariant returns keep the raw
 * Creator typed.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.ExecuteCmdRequestParams;

/**
 * Creator for ExecuteCmdRequestParams; newArray returns size slots, all null until filled.
 */
public final class ExecuteCmdRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final ExecuteCmdRequestParams createFromParcel(Parcel parcel)
    {
        return new ExecuteCmdRequestParams(parcel);
    }

    @Override
    public final ExecuteCmdRequestParams[] newArray(int size)
    {
        return new ExecuteCmdRequestParams[size];
    }
}
