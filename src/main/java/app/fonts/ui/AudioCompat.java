/*
 * Static wrappers around single framework calls for audio and permissions: checking the media
 * location permission, listing output devices, building a streaming AudioTrack and routing it to a
 * chosen device.
 */
package app.fonts.ui;

import android.app.Activity;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;

public abstract class AudioCompat {
    public static int checkMediaLocationPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the media location
        // permission.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static AudioDeviceInfo[] getAudioOutputDevices(AudioManager audioManager) {
        // Only output devices are listed.
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static void requestPermissions(Activity activity, String[] stringArray) {
        // The outcome arrives at the activity's onRequestPermissionsResult with this same request
        // code.
        activity.requestPermissions(stringArray, 12345);
    }

    public static AudioTrack.Builder setTransferModeStream(AudioTrack.Builder builder) {
        // Stream mode lets the caller write audio data in pieces while the track plays.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }
}
