/*
 * Stand-in for the native half of the Mono for Android runtime, a host program that can't run
 * here. mono.android.Runtime.bind registers one native method with JNI RegisterNatives, as the
 * real runtime does, backed by a libffi closure. The closure boxes the call's arguments and
 * hands them, with the instance, the managed type and the handler getter's name, to
 * mono.android.Runtime.deliver. Argument kinds: int, boolean, short and references.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	jobject managedType, handler;
	ffi_type **types;
	ffi_cif cif;
} Binding;

static jclass runtime, object, integer, boolean, shortClass;
static jmethodID deliver, integerOf, booleanOf, shortOf;

static jclass global (JNIEnv *env, const char *name)
{
	return (*env)->NewGlobalRef (env, (*env)->FindClass (env, name));
}

static void call (ffi_cif *cif, void *result, void **args, void *data)
{
	Binding *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jobjectArray boxed = (*env)->NewObjectArray (env, cif->nargs - 2, object, NULL);
	for (unsigned i = 2; i < cif->nargs; i++) {
		void *arg = args [i];
		ffi_type *type = cif->arg_types [i];
		jobject value =
			type == &ffi_type_sint32 ? (*env)->CallStaticObjectMethod (env, integer, integerOf, *(jint *) arg) :
			type == &ffi_type_uint8 ? (*env)->CallStaticObjectMethod (env, boolean, booleanOf, *(jboolean *) arg) :
			type == &ffi_type_sint16 ? (*env)->CallStaticObjectMethod (env, shortClass, shortOf, *(jshort *) arg) :
			*(jobject *) arg;
		(*env)->SetObjectArrayElement (env, boxed, i - 2, value);
	}
	(*env)->CallStaticVoidMethod (env, runtime, deliver, *(jobject *) args [1], b->managedType, b->handler, boxed);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass target,
	jstring name, jstring signature, jstring managedType, jstring handler)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		deliver = (*env)->GetStaticMethodID (env, cls, "deliver",
			"(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V");
		object = global (env, "java/lang/Object");
		integer = global (env, "java/lang/Integer");
		boolean = global (env, "java/lang/Boolean");
		shortClass = global (env, "java/lang/Short");
		integerOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		booleanOf = (*env)->GetStaticMethodID (env, boolean, "valueOf", "(Z)Ljava/lang/Boolean;");
		shortOf = (*env)->GetStaticMethodID (env, shortClass, "valueOf", "(S)Ljava/lang/Short;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	// A line that names no such method fails here with NoSuchMethodError, as RegisterNatives would.
	if ((*env)->GetMethodID (env, target, n, sig)) {
		Binding *b = calloc (1, sizeof *b);
		unsigned count = 2;
		b->types = calloc (strlen (sig) + 2, sizeof *b->types);
		b->types [0] = b->types [1] = &ffi_type_pointer; // JNIEnv *, this
		const char *p = sig + 1;
		for (; *p != ')'; p++) {
			ffi_type *type = *p == 'I' ? &ffi_type_sint32 : *p == 'Z' ? &ffi_type_uint8 : *p == 'S' ? &ffi_type_sint16 : NULL;
			if (*p == 'L' || *p == '[') {
				while (*p == '[')
					p++;
				if (*p == 'L')
					p = strchr (p, ';');
				type = &ffi_type_pointer;
			}
			if (!type)
				break;
			b->types [count++] = type;
		}
		void *code;
		ffi_closure *closure = NULL;
		if (strcmp (p, ")V") != 0) {
			(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), sig);
		} else if (ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, count, &ffi_type_void, b->types) != FFI_OK
				|| !(closure = ffi_closure_alloc (sizeof (ffi_closure), &code))
				|| ffi_prep_closure_loc (closure, &b->cif, call, b, code) != FFI_OK) {
			(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalStateException"), sig);
		} else {
			b->managedType = (*env)->NewGlobalRef (env, managedType);
			b->handler = (*env)->NewGlobalRef (env, handler);
			JNINativeMethod method = { (char *) n, (char *) sig, code };
			(*env)->RegisterNatives (env, target, &method, 1);
		}
	}
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
