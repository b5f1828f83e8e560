/*
 * Groups unrelated helpers in one singleton: OpenGL ES 2.0 program building, float buffer packing,
 * mapping between primitive and boxed Java classes, gated logging, analytics events, and argument
 * checks that throw. The GL helpers need a thread with a current GL context. createProgram calls
 * attachShader once for each stage and then links, with checkGlError draining queued errors after
 * each step. The object is also an RxJava Func1 that wraps a result in a one-item Observable, and
 * it keeps no state besides the two key arrays.
 */
package app.misc

import app.report.EventReporter
import android.opengl.GLES20
import android.opengl.GLU
import android.util.Log
import androidx.core.os.bundleOf
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.ResultData
import com.belbera.customizechanger.bean.ResultMyFollowData
import java.lang.annotation.Annotation
import java.lang.Character as JCharacter
import java.lang.Byte as JByte
import java.lang.Short as JShort
import java.lang.Integer as JInteger
import java.lang.Long as JLong
import java.lang.Float as JFloat
import java.lang.Double as JDouble
import java.lang.Boolean as JBoolean
import java.lang.Void as JVoid
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.reflect.KClass
import rx.Observable
import rx.functions.Func1

/**
 * Shared helpers: GL shader setup, class mapping, analytics events and argument checks.
 */
object AppUtils : Func1<Any?, Any?> {
    /**
     * Long property keys; [RESERVED_PARAM_KEYS] holds the short key at the same index.
     */
    val RESERVED_EVENT_KEYS = arrayOf<String?>(
        "firebase_last_notification",
        "first_open_time",
        "first_visit_time",
        "last_deep_link_referrer",
        "user_id",
        "last_advertising_id_reset",
        "first_open_after_install",
        "lifetime_user_engagement",
        "session_user_engagement",
        "non_personalized_ads",
        "ga_session_number",
        "ga_session_id",
        "last_gclid",
        "gbraid",
        "session_number",
        "session_id"
    )

    /**
     * Short keys matching [RESERVED_EVENT_KEYS] by index.
     */
    val RESERVED_PARAM_KEYS = arrayOf<String?>(
        "_ln",
        "_fot",
        "_fvt",
        "_ldl",
        "_id",
        "_lair",
        "_fi",
        "_lte",
        "_se",
        "_npa",
        "_sno",
        "_sid",
        "_lgclid",
        "_gbraid",
        "_sno",
        "_sid"
    )

    /**
     * Compiles source as a shader of the given type and attaches it to program; a failed compile
     * is only logged with its source, so the shader is still attached and the problem appears
     * again as a link failure in createProgram.
     */
    fun attachShader(shaderType: Int, program: Int, source: String?) {
        val shader = GLES20.glCreateShader(shaderType)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)

        // Get the compilation status.
        val compileStatus = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
        if (compileStatus[0] != GLES20.GL_TRUE) {
            // If the compilation failed, log the info log together with the source.
            val shaderInfoLog = GLES20.glGetShaderInfoLog(shader)
            Log.e("GlUtil", "$shaderInfoLog, source: $source")
        }

        GLES20.glAttachShader(program, shader)
        // Deleting right after attaching only flags the shader; GL frees it once it is detached or
        // its program is deleted, so the program keeps a usable shader.
        GLES20.glDeleteShader(shader)

        checkGlError()
    }

    /**
     * glGetError returns one queued error per call, so the loop keeps reading until GL_NO_ERROR
     * and logs each one; nothing is thrown.
     */
    fun checkGlError() {
        var error: Int
        while ((GLES20.glGetError().also { error = it }) != GLES20.GL_NO_ERROR) {
            // gluErrorString gives null for a code it does not know, and that case is logged as
            // the text null.
            val errorString = GLU.gluErrorString(error) ?: "null"
            Log.e("GlUtil", if (errorString.isNotEmpty()) "glError $errorString" else "glError ")
        }
    }

    /**
     * The handle is returned whether or not linking succeeded; a failure shows only in the log.
     */
    fun createProgram(vertexSource: String?, fragmentSource: String?): Int {
        val program = GLES20.glCreateProgram()
        checkGlError()
        attachShader(GLES20.GL_VERTEX_SHADER, program, vertexSource)
        attachShader(GLES20.GL_FRAGMENT_SHADER, program, fragmentSource)
        GLES20.glLinkProgram(program)

        // Check the link status.
        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
        if (linkStatus[0] != GLES20.GL_TRUE) {
            val programInfoLog = GLES20.glGetProgramInfoLog(program)
            Log.e("GlUtil", "Unable to link shader program: \n$programInfoLog")
        }

        checkGlError()
        return program
    }

    /**
     * Packs floats into a direct buffer in native byte order, 4 bytes each, as GL vertex calls
     * expect; for 3 floats that is 12 bytes, and after put the position is 3, so flip sets limit 3
     * and position 0 and readers start at the first float. A null array throws at the !! check.
     */
    fun toFloatBuffer(array: FloatArray?): FloatBuffer {
        val buffer = ByteBuffer.allocateDirect(array!!.size * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(array)
        buffer.flip()
        return buffer
    }

    /**
     * Returns the [KClass] of this annotation's type.
     */
    val Annotation.annotationClass: KClass<out kotlin.Annotation>
        get() = this.annotationType().kotlin

    /**
     * Returns the [java.lang.Class] of this [KClass].
     */
    fun KClass<*>.toJavaClass(): Class<*> {
        return this.java
    }

    /**
     * Shortcut API for getting the boxed [java.lang.Class] of a [KClass].
     */
    fun KClass<*>.toBoxedClass(): Class<*> {
        val javaClass = this.toJavaClass()
        // Primitive classes are matched by their Java names; for example Int::class yields the
        // primitive int class, which maps to java.lang.Integer, while String::class is not
        // primitive and is returned unchanged.
        if (javaClass.isPrimitive) {
            when (javaClass.getName()) {
                "char" -> {
                    return JCharacter::class.java
                }

                "byte" -> {
                    return JByte::class.java
                }

                "short" -> {
                    return JShort::class.java
                }

                "int" -> {
                    return JInteger::class.java
                }

                "long" -> {
                    return JLong::class.java
                }

                "float" -> {
                    return JFloat::class.java
                }

                "double" -> {
                    return JDouble::class.java
                }

                "boolean" -> {
                    return JBoolean::class.java
                }

                "void" -> {
                    return JVoid::class.java
                }
            }
        }
        return javaClass
    }

    /**
     * Convert [KClass] to it's primitive [Class] equivalent if it can be
     * resolved. Returns null otherwise.
     */
    fun KClass<*>.toPrimitiveClass(): Class<*>? {
        val javaClass = this.toJavaClass()
        if (javaClass.isPrimitive) {
            return javaClass
        }
        // Wrapper classes are matched by fully qualified name and mapped to their primitive TYPE;
        // for example java.lang.Integer gives int, and any other class, such as String, falls
        // through to null.
        when (javaClass.getName()) {
            "java.lang.Character" -> {
                // Char::class.java is the primitive char class, the same value as Character.TYPE.
                return Char::class.java
            }

            "java.lang.Byte" -> {
                return JByte.TYPE
            }

            "java.lang.Short" -> {
                return JShort.TYPE
            }

            "java.lang.Integer" -> {
                return JInteger.TYPE
            }

            "java.lang.Long" -> {
                return JLong.TYPE
            }

            "java.lang.Float" -> {
                return JFloat.TYPE
            }

            "java.lang.Double" -> {
                return JDouble.TYPE
            }

            "java.lang.Boolean" -> {
                return JBoolean.TYPE
            }

            "java.lang.Void" -> {
                return JVoid.TYPE
            }
        }
        return null
    }

    /**
     * Writes only when Log.isLoggable reports the InstallReferrerClient tag enabled at VERBOSE;
     * logWarning below does the same at WARN.
     */
    fun logVerbose(msg: String) {
        if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
            Log.v("InstallReferrerClient", msg)
        }
    }

    fun logWarning(msg: String) {
        if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
            Log.w("InstallReferrerClient", msg)
        }
    }

    @JvmStatic
    fun logAtlasClick(name: String?, source: String?, imageId: Long?) {
        // A null name or source is stored in the bundle as a null string value.
        val bundle = bundleOf("name" to name, "source" to source)
        // The id is stored as text; a null id becomes the string null instead of being left out,
        // because Kotlin's toString on a null reference returns that text.
        bundle.putString("imageid", imageId.toString())
        EventReporter.reportEventBundle(MWApplication.instance, "atlas_click", bundle)
    }

    @JvmStatic
    fun logAtlasShow(name: String?, source: String?) {
        val bundle = bundleOf("name" to name, "source" to source)
        EventReporter.reportEventBundle(MWApplication.instance, "atlas_show", bundle)
    }

    /**
     * Emits the follow list carried by a [ResultData].
     */
    override fun call(v: Any?): Any? {
        // Input that is not a ResultData throws ClassCastException here, and a result of another
        // type, or a null result, throws at the cast on the next line.
        val resultRemoteData = v as ResultData<*>
        // Observable.just emits this single value and then completes.
        return Observable.just(resultRemoteData.result as ResultMyFollowData)
    }

    /**
     * Both message variants throw IllegalArgumentException carrying the message when expression is
     * false; they differ only in parameter order.
     */
    fun checkArgumentWithMessage(errorMessage: String, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    fun checkArgumentMessageFirst(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Zero passes; only values below zero throw, and the exception has no message.
     */
    fun checkNotNegative(number: Int) {
        if (number < 0) {
            throw IllegalArgumentException()
        }
    }

    /**
     * A null reference gives a NullPointerException with the caller's message; checkNotNull below
     * uses a fixed message.
     */
    fun checkNotNullWithMessage(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    fun checkNotNull(reference: Any?) {
        if (reference == null) {
            throw NullPointerException("Argument must not be null")
        }
    }
}
