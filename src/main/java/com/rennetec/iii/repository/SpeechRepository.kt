package com.rennetec.iii.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.enums.ListenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class SpeechRepository(
    val application: Application
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default


    interface SpeechCaptureListener {
        fun onSpeechReceived(text: String)
    }

    fun listenInstructionsAtHome(text: String, mutableLiveData: MutableLiveData<ListenResult>) {
        // Lowercasing uses the device locale, so matching depends on it; accented and unaccented
        // "supervisión" are both accepted.
        val kText = text.lowercase(Locale.getDefault())
        // Supervision keywords are checked first, so a phrase containing both a supervision word
        // and "editar perfil" opens supervision.
        if (kText.contains("subordinados") ||
            kText.contains("supervision") ||
            kText.contains("supervisión")
        ) {
            // postValue lets this run off the main thread; when several posts happen before
            // delivery, only the last is observed.
            mutableLiveData.postValue(ListenResult.OPEN_MODULE_SUPERVISIOM)
        } else if (kText.contains("edita") || kText.contains("editar")) {
            if (kText.contains("perfil")) {
                mutableLiveData.postValue(ListenResult.EDIT_PROFILE)
            }
        }
    }

    /**
     * Transforma el texto reconocido en un número entero, si es posible.
     * @param text El texto reconocido a procesar.
     * @return El valor entero obtenido o null si no se pudo convertir el texto a un entero.
     */
    fun parseInstructionsForCaptureNumber(text: String): Int? {
        // Rejects spoken forms such as "cinco", spaces or separators; only plain digits with an
        // optional sign parse, and values beyond Int range return null.
        return text.toIntOrNull()
    }

    /**
     * Transforma el texto reconocido en un número decimal, si es posible.
     * @param text El texto reconocido a procesar.
     * @return El valor decimal obtenido o null si no se pudo convertir el texto a un decimal.
     *
     */
    fun parseInstructionsForCaptureDouble(text: String): Double? {
        // Uses a dot as the decimal separator, so "3,5" returns null while "3.5" parses.
        return text.toDoubleOrNull()
    }

    /**
     *  El texto reconocido a procesar se regresa igual
     * @param text El texto de entrada.
     * @return El nuevo string es el mismo.
     */
    fun parseInstructionsForCaptureText(text: String): String {
        return text
    }


}
