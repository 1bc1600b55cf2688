/*
 * Parcelable.Creator for CardListStatusChangedRequestParams: reading is left entirely to that
 * type's Parcel constructor, while newArray creates an array whose size slots all start null.
 */
package app.pay.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.CardListStatusChangedRequestParams;

public final class CardListStatusChangedRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final CardListStatusChangedRequestParams createFromParcel(Parcel parcel)
    {
        return new CardListStatusChangedRequestParams(parcel);
    }

    @Override
    public final CardListStatusChangedRequestParams[] newArray(int size)
    {
        return new CardListStatusChangedRequestParams[size];
    }
}
