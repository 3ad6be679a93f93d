/*
 * Plays short sound effects and tones through static state shared across the whole app. init must
 * run before any of the three sample players: it releases an earlier pool, builds a SoundPool
 * limited to two streams at once and loads three raw clips, keeping their ids. The tone methods
 * need no init, because each starts its own thread that creates a ToneGenerator, plays the tone,
 * waits and releases it.
 */
package com.rennetec.iii.utilities;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.ToneGenerator;
import android.util.Log;

import com.rennetec.iii.R;

public class ReproductorDeSonido {

    private static SoundPool soundPool;
    private static int idError, idBeep, idRol;

    public static void init(Context context) {
        // Releasing the old pool before replacing it lets init be called again without keeping the
        // earlier pool's resources.
        if(soundPool != null) {
            soundPool.release();
        }

        AudioAttributes atributosAudio = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setAudioAttributes(atributosAudio)
                .setMaxStreams(2)
                .build();

        // SoundPool loads asynchronously, so a play call made right after init can be silent until
        // loading finishes.
        idError = soundPool.load(context,R.raw.error1,1);
        idBeep = soundPool.load(context,R.raw.beep1,1);
        idRol = soundPool.load(context,R.raw.rol_auto,1);
    }

    public static void release() {
        soundPool.release();
    }

    public static void reproducirSonidoError(Context context){
        // Both channel volumes are at full, priority is 1, loop count is 0 for a single play, and
        // rate 1 is normal speed.
        soundPool.play(idError,1,1,1,0,1);
    }

    public static void reproducirSonidoCambioSeccion(Context context){
        soundPool.play(idBeep,1,1,1,0,1);
    }

    public static void reproducirSonidoActivacionRol(Context context){
        soundPool.play(idRol,1,1,1,0,1);
    }

    public static void reproducirSonidoAck(){
        reproducirTono(ToneGenerator.TONE_PROP_ACK, 50);
    }

    public static void reproducirSonidoRepetir(){
        reproducirTono(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 150);
    }

    private static void reproducirTono(final int tono, final int duracion){
        new Thread(new Runnable() {
            @Override
            public void run() {
                ToneGenerator tonoGenerator = null;
                try {
                    tonoGenerator = new ToneGenerator(AudioManager.STREAM_ALARM,ToneGenerator.MAX_VOLUME);
                    tonoGenerator.startTone(tono,duracion);
                    // Sleeping 10 ms past the tone length keeps the generator alive until the tone
                    // ends, because the release in finally would otherwise cut it off; for
                    // example, a 150 ms tone waits 160 ms.
                    Thread.sleep(duracion + 10);
                } catch (Exception e) {
                    Log.w("mvr.ReproductorDeSonido", e.toString());
                } finally {
                    if(tonoGenerator != null) tonoGenerator.release();
                }
            }
        }).start();
    }
}
