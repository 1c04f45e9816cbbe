/* Stand-in for the app's missing JNI library "native" (com.obrarel.youtubevideo.utility.Enc).
   It holds no key and decodes nothing: dec() returns the YOUTUBE_API_KEY environment variable,
   or "" when it is unset. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL Java_com_obrarel_youtubevideo_utility_Enc_dec(JNIEnv *env, jobject self) {
    const char *key = getenv("YOUTUBE_API_KEY");
    return (*env)->NewStringUTF(env, key ? key : "");
}
