/*
 * Unparcelling factory for ClearEncryptDataRequestParams; the Parcel constructor does all field
 * reading, so this class holds no layout details, and newArray returns size nulls.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.ClearEncryptDataRequestParams;

public final class ClearEncryptDataRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final ClearEncryptDataRequestParams createFromParcel(Parcel parcel)
    {
        return new ClearEncryptDataRequestParams(parcel);
    }

    @Override
    public final ClearEncryptDataRequestParams[] newArray(int size)
    {
        return new ClearEncryptDataRequestParams[size];
    }
}
