/*
 * Rebuilds InitRequestParams from a parcel through its constructor; newArray creates an array of
 * size InitRequestParams references, each null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.InitRequestParams;

public final class InitRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final InitRequestParams createFromParcel(Parcel parcel)
    {
        return new InitRequestParams(parcel);
    }

    @Override
    public final InitRequestParams[] newArray(int size)
    {
        return new InitRequestParams[size];
    }
}
