/*
 * Parcelable.Creator for AcquireSEAppListRequestParams: createFromParcel hands the whole parcel to
 * that type's Parcel constructor, which does the reading, and newArray allocates size null slots.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.AcquireSEAppListRequestParams;

public final class AcquireSEAppListRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AcquireSEAppListRequestParams createFromParcel(Parcel parcel)
    {
        return new AcquireSEAppListRequestParams(parcel);
    }

    @Override
    public final AcquireSEAppListRequestParams[] newArray(int size)
    {
        return new AcquireSEAppListRequestParams[size];
    }
}
