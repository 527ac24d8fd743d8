/*
 * Lets Room save PersianDate values as the Long from getTime and rebuild them through the Long
 * constructor; null maps to null both ways.
 */
package app.bridavex.taskeep.database.converter;

import androidx.room.TypeConverter;

import saman.zamani.persiandate.PersianDate;

public class DateConverter {

    @TypeConverter
    public static PersianDate toPersianDate(Long dateLong) {
        return dateLong == null ? null : new PersianDate(dateLong);
    }

    @TypeConverter
    public static Long fromPersianDate(PersianDate persianDate) {
        return persianDate == null ? null : persianDate.getTime();
    }
}
