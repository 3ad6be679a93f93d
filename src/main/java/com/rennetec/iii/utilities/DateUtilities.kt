/*
 * Turns compact digit strings (date as yyyyMMdd, time as HHmmss) into Unix seconds or display
 * text. Each function checks only the string length before slicing fixed positions, so a string of
 * the right length holding non-digits makes toInt throw. Wrong lengths give the current time or an
 * empty string instead.
 */
package com.rennetec.iii.utilities

import java.util.Calendar

class DateUtilities {
    companion object{
        fun getTimestampByDateAndTimeStr(dateString:String,timeString:String):Long{

            if(dateString.length==8 && timeString.length==6){
                val year=dateString.substring(0,4)
                val month=dateString.substring(4,6)
                val day=dateString.substring(6,8)

                val hour=timeString.substring(0,2)
                val minute=timeString.substring(2,4)
                val seconds=timeString.substring(4,6)

                val calendar=Calendar.getInstance()
                // Calendar months are zero-based, hence the minus one. Fields are read in the
                // device's default time zone, and the milliseconds left over from getInstance are
                // not cleared.
                calendar.set(year.toInt(),month.toInt()-1,day.toInt(),hour.toInt(),minute.toInt(),seconds.toInt())

                // Integer division by 1000 turns milliseconds into whole seconds and drops the
                // stray milliseconds.
                return (calendar.time.time)/1000

            }else{
                // Malformed input falls back to the current time
                val calendar=Calendar.getInstance()
                return (calendar.time.time)/1000
            }

        }

        fun getFormattedDate(dateString:String):String {

            // The length is the only check, so any 8-character string is split as 4/2/2 with
            // slashes between the parts.
            if(dateString.length==8){
                val year=dateString.substring(0,4)
                val month=dateString.substring(4,6)
                val day=dateString.substring(6,8)

                return  "${year}/${month}/${day}"

            }else
                return ""

        }

        fun getFormattedTime(timeString:String):String {

            if(timeString.length==6){

                val hour=timeString.substring(0,2)
                val minute=timeString.substring(2,4)

                // Hours from 12 to 23 are P.M.; for example "134500" gives "1:45 P.M." and
                // "120000" gives "12:00 P.M.".
                if(hour.toInt()>=12)
                    return "${if(hour.toInt()>12) (hour.toInt())-12 else 12}:${minute} P.M."
                else
                    return "${if(hour.toInt()==0) "12" else hour}:${minute} A.M."

            }else
                return ""

        }
    }
}
