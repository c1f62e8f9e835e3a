/*
 * Stand-in for libzdPlayer, the video device and renderer behind
 * com.welleza.media.player.v10.ZdPlayerJNILib (libffmpeg is built as an empty library beside it).
 * It connects to nothing: init and decoder calls succeed, the frame is 345x280, and each frame is
 * one plain colour painted through the Bitmap's own eraseColor. Streams are keyed by
 * (devName, channelID) under a mutex; calls after a close get error codes.
 */
#include <jni.h>
#include <pthread.h>
#include <string.h>

#define MAX_STREAMS 64
#define FRAME_COLOUR ((jint) 0xFF2E6DB4)

typedef struct {
    char dev[64];
    int channel;
    int open;
    int decoding;
} Stream;

static Stream streams[MAX_STREAMS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* The stream of (dev, channel), added when create is set; NULL if absent or full. Call locked. */
static Stream *find(JNIEnv *env, jstring dev, jint channel, int create) {
    char name[64] = "";
    Stream *free_slot = NULL;
    if (dev != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, dev, NULL);
        if (s == NULL) return NULL;
        strncpy(name, s, sizeof name - 1);
        (*env)->ReleaseStringUTFChars(env, dev, s);
    }
    for (int i = 0; i < MAX_STREAMS; i++) {
        if (streams[i].open && streams[i].channel == channel && strcmp(streams[i].dev, name) == 0) return &streams[i];
        if (!streams[i].open && free_slot == NULL) free_slot = &streams[i];
    }
    if (!create || free_slot == NULL) return NULL;
    strcpy(free_slot->dev, name);
    free_slot->channel = channel;
    free_slot->open = 1;
    free_slot->decoding = 0;
    return free_slot;
}

JNIEXPORT jint JNICALL Java_com_welleza_media_player_v10_ZdPlayerJNILib_PlayerInitOne(JNIEnv *env, jobject thiz,
        jstring serverip, jint port, jstring username, jstring dev, jint channel, jint sn) {
    pthread_mutex_lock(&lock);
    int ret = find(env, dev, channel, 0) != NULL ? 1 : (find(env, dev, channel, 1) != NULL ? 0 : -2);
    pthread_mutex_unlock(&lock);
    return ret;
}

JNIEXPORT jint JNICALL Java_com_welleza_media_player_v10_ZdPlayerJNILib_PlayerCloseAll(JNIEnv *env, jobject thiz) {
    pthread_mutex_lock(&lock);
    memset(streams, 0, sizeof streams);
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welleza_media_player_v10_ZdPlayerJNILib_PlayerCloseOne(JNIEnv *env, jobject thiz,
        jstring dev, jint channel) {
    pthread_mutex_lock(&lock);
    Stream *s = find(env, dev, channel, 0);
    if (s != NULL) memset(s, 0, sizeof *s);
    pthread_mutex_unlock(&lock);
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welleza_media_player_v10_ZdPlayerJNILib_InitDecoder(JNIEnv *env, jobject thiz,
        jstring dev, jint channel) {
    pthread_mutex_lock(&lock);
    Stream *s = find(env, dev, channel, 0);
    int ret = s == NULL ? -1 : (s->decoding ? 1 : 0);
    if (s != NULL) s->decoding = 1;
    pthread_mutex_unlock(&lock);
    return ret;
}

static jint size_if_decoding(JNIEnv *env, jstring dev, jint channel, jint size) {
    pthread_mutex_lock(&lock);
    Stream *s = find(env, dev, channel, 0);
    jint ret = s != NULL && s->decoding ? size : 0;
    pthread_mutex_unlock(&lock);
    return ret;
}

JNIEXPORT jint JNICALL Java_com_welleza_media_player_v10_ZdPlayerJNILib_GetVideoWidth(JNIEnv *env, jobject thiz,
        jstring dev, jint channel) {
    return size_if_decoding(env, dev, channel, 345);
}

JNIEXPORT jint JNICALL Java_com_welleza_media_player_v10_ZdPlayerJNILib_GetVideoHeight(JNIEnv *env, jobject thiz,
        jstring dev, jint channel) {
    return size_if_decoding(env, dev, channel, 280);
}

/* 0 = a frame was drawn; -1 = no new frame (stream closed or not decoding). */
JNIEXPORT jint JNICALL Java_com_welleza_media_player_v10_ZdPlayerJNILib_DrawBitmap(JNIEnv *env, jobject thiz,
        jstring dev, jint channel, jobject bitmap) {
    if (bitmap == NULL || size_if_decoding(env, dev, channel, 1) == 0) return -1;
    jmethodID erase = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, bitmap), "eraseColor", "(I)V");
    if (erase == NULL) return -1;
    (*env)->CallVoidMethod(env, bitmap, erase, FRAME_COLOUR);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return -1;
    }
    return 0;
}
