/*
 * Pins the helpers in Utilities, DateUtilities, ZipUtils and FileUtilities to fixed results. These
 * cover date ids from timestamps, 12-hour times, date id round trips, the night-shift work day,
 * escaped text, index checks and a zip round trip of a folder tree. Each test runs under a plain
 * Application with the default time zone set to Mexico City. The JVM-wide time zone and locale the
 * tests change are put back after each one.
 */
package com.rennetec.iii.utilities

import android.app.Application
import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The date, text and zip rules the visit, sync and report jobs rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilitiesTest {

    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun mexicoCity() {
        // Fixed so that a day or an hour derived from a timestamp does not depend on the machine
        // running the tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Mexico_City"))
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /** Visit tables keep seconds, Date.time gives milliseconds: both name the same local day, in ASCII digits for the database. */
    @Test
    fun timestampsInSecondsOrMillisGiveTheSameDateIdInAnyLocale() {
        // Set before the calls, so a helper that formatted with the default locale would show it
        // in these strings.
        Locale.setDefault(Locale("ar", "EG"))
        val seconds = 1_700_000_000L // 2023-11-14 22:13:20 UTC, 16:13 in Mexico City
        assertEquals("20231114", Utilities.timestampToDate(seconds, "yyyyMMdd", true))
        // The same instant in milliseconds must give the same day id as in seconds.
        assertEquals("20231114", Utilities.timestampToDate(seconds * 1000, "yyyyMMdd", true))
        // Compared as a number: the time of day of the same instant in the pinned zone.
        assertEquals(161320, Utilities.timestampToDate(seconds, "HHmmss", true).toInt())
    }

    /** Check-in times of downloaded visits (FVisitDetail) are stored in 12-hour form. */
    @Test
    fun downloadedVisitTimesAtNoonAndMidnightReadAsTwelve() {
        // The hour is read from the first two digits of an HHmmss string: 12 becomes 12 P.M., and
        // 00 becomes 12 A.M., never 0.
        assertEquals("12:30 P.M.", DateUtilities.getFormattedTime("123000"))
        assertEquals("12:05 A.M.", DateUtilities.getFormattedTime("000500"))
    }

    @Test
    fun dateIdsRoundTripAndInvalidOnesAreRefused() {
        val date = Utilities.dateIdToDate(20240305)!!
        assertEquals(20240305, Utilities.dateToObjetiveInt(date))
        // A day past the end of its month is refused with null.
        assertNull(Utilities.dateIdToDate(20240230))
        Locale.setDefault(Locale.US)
        // Set to US so the result does not follow a locale another test left. A date id is turned
        // into day, month and year with slashes, and text that is not a date id comes back
        // unchanged.
        assertEquals("05/03/2024", Utilities.formatDateyyyMMdd("20240305"))
        assertEquals("pending", Utilities.formatDateyyyMMdd("pending"))
    }

    /** In a role's night shift, after midnight, the work day is still the previous one. */
    @Test
    fun nocturneWorkDayIsYesterday() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        // With nocturne true the day id is yesterday's, so it is always lower than today's.
        assertEquals(Utilities.dateToObjetiveInt(yesterday), Utilities.getTodayDate(nocturne = true))
        assertTrue(Utilities.getTodayDate() > Utilities.getTodayDate(nocturne = true))
    }

    @Test
    fun syncedTextDecodesItsEscapedSeparatorsAndIndexesAreChecked() {
        // Numeric character references in synced text become their characters again, as the
        // expected string shows.
        assertEquals("Corner | store #2", Utilities.replaceAsciiToChar("Corner &#124; store &#35;2"))
        // True only when the second argument is below the first: 2 of 3 passes, 3 of 3 fails, and
        // a zero first argument fails even for 0.
        assertTrue(Utilities.isValidIndex(3, 2))
        assertFalse(Utilities.isValidIndex(3, 3))
        assertFalse(Utilities.isValidIndex(0, 0))
    }

    /** A report folder zipped as the report job does, then unpacked as the sync unpacks its zips. */
    @Test
    fun reportFolderZipKeepsItsSubfoldersThroughUnpacking() {
        val root = RuntimeEnvironment.getApplication().filesDir
        val report = File(root, "report").apply { mkdirs() }
        File(report, "fvisit.txt").writeText("visit-1|2|20240305")
        File(report, "photos_visits").mkdirs()
        File(report, "photos_visits/check_in.jpg").writeBytes(byteArrayOf(1, 2, 3))
        File(report, "empty").mkdirs()

        val zips = File(root, "zipfiles").apply { mkdirs() }
        ZipUtils().zipAll(report.absolutePath, File(zips, "report.zip").absolutePath)
        // Unpacks next to the zip into a folder named after it without its extension, and returns
        // the paths of the files written; !! fails if it gives null.
        val unpacked = FileUtilities.unpackZip(zips.absolutePath, "report.zip")!!

        val out = File(zips, "report")
        // Only files are listed, so the empty folder has no entry. Paths relative to that folder
        // use forward slashes whatever the platform.
        assertEquals(listOf("fvisit.txt", "photos_visits/check_in.jpg"),
            unpacked.map { File(it).relativeTo(out).invariantSeparatorsPath }.sorted())
        assertEquals("visit-1|2|20240305", File(out, "fvisit.txt").readText())
        assertEquals(listOf<Byte>(1, 2, 3), File(out, "photos_visits/check_in.jpg").readBytes().toList())
    }
}
