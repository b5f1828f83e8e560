/*
 * Collects unrelated helpers behind one class: four interface overrides (a flag read as an int, a
 * logged consent-form failure, a resource pass-through, a fresh tree map) and a companion of
 * static functions with no shared state. The statics cover distinct-value stream wrapping, calling
 * a function on a script object, C-style byte escaping, turning on ad debug logging from the
 * device's developer setting, sealing a set, object ids, stream collection with failure sorting,
 * and small set and hash builders. The type helpers depend on one order of type arguments:
 * createFunctionType writes receiver, parameters, then return type. getExtensionReceiverType and
 * getValueParameterTypes read that order back, and isFunctionType and isSuspendFunctionType
 * classify through getFunctionClassId.
 */
package ads

import abort.AbortSignal
import adsupport.AdLog
import adsupport.DebugFlags
import adsupport.DebugLogState
import adsupport.TaggedLogger
import analytics.EventTracker
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import annotations.AnnotationList
import annotations.AnnotationSet
import annotations.BuiltInAnnotation
import builtins.BuiltInTypes
import builtins.StandardNameTable
import bytes.ByteSequence
import callbacks.Callback
import collections.ArrayOps
import collections.ListOps
import collections.NoElements
import collections.NoEntries
import androidx.appcompat.widget.StringBundles
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.ResultData
import constants.TextConstant
import construction.InstanceFactory
import coroutine.Resumable
import coroutines.ActiveState
import coroutines.CancellableStep
import coroutines.CompletedStep
import coroutines.WorkHandle
import debuglog.DebugSettingsClient
import descriptors.ClassDeclaration
import descriptors.Classifier
import descriptors.Declaration
import dispatch.DispatchedStep
import engine.ResourceHolder
import escape.ByteHolder
import evaluation.ScriptContext
import flow.DistinctDefaults
import flow.DistinctStream
import flow.FirstValueCollector
import flow.GuardedCollector
import flow.SourceStream
import flow.StateStream
import flow.Stream
import flow.StreamCollector
import functions.FunctionKind
import imaging.ResourceMapper
import io.BuildableSet
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.NoSuchElementException
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import loading.LoadOptions
import names.SimpleName
import protobuf.MessageBase
import resolve.DescriptorNames
import rx.Observable
import rx.functions.Func1
import runtime.Checks
import runtime.CoreHelpers
import runtime.ValueRef
import scope.LookupScope
import app.misc.ContextProvider
import shared.ListAdds
import shared.Registry
import shared.Utils
import support.CoreOps
import types.SimpleTypeRef
import types.TypeArgument
import types.TypeFactory
import types.TypeRef
import utils.CompactList

/**
 * Helpers the compiler merged into AdUtils from libraries: a JavaScript engine's object call,
 * byte escaping, the Kotlin compiler's builtins and function types, protobuf extensions, kotlinx
 * coroutines and flow steps, collection helpers, the ads SDK's debug logging and a consent-form
 * callback. Nothing in the app calls them; the libraries hold their own. Kept here, out of the
 * build, as they stand.
 */
class AdUtilsLibraryCopies : ContextProvider, ResourceMapper, InstanceFactory, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun getThreadStamp(): Any {
        Registry.entries
        // The value held by FlagStore.holder is read as a long and narrowed with toInt, so only
        // its low 32 bits survive and a value past the Int range wraps.
        return (FlagStore.holder.get() as FlagValues).longValue().toInt()
    }


    override fun onConsentFormLoadFailure(formError: FormError) {
        // Only logs the form error; nothing is retried, and the form stays unloaded.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + formError.message)
    }

    override fun passThrough(resource: ResourceHolder, options: LoadOptions): ResourceHolder {
        // The resource comes back unchanged; options are ignored.
        return resource
    }

    override fun newTreeMap(): Any {
        // A new empty map on each call, ordered by natural ordering, so keys must be mutually
        // Comparable and non-null or a put will throw.
        return TreeMap<Any?, Any?>()
    }

    companion object {
        @JvmStatic
        // kotlinx.coroutines.flow.distinctUntilChanged, inlined; AdUtils.wrapCollector calls the library.
        fun wrapCollector(source: SourceStream): Stream? {
            // A StateStream is handed back as is. A DistinctStream already built on the same
            // default selector and equivalence is also returned unwrapped, so repeated calls never
            // stack two identical distinct layers.
            var result: Stream = source
            val keySelector = DistinctDefaults.defaultKeySelector
            if ((source as Any) !is StateStream) {
                val defaultSelector = DistinctDefaults.defaultKeySelector
                val defaultEquivalence = DistinctDefaults.defaultEquivalence
                if ((source as Any) is DistinctStream) {
                    val distinct = (source as Any) as DistinctStream
                    if (distinct.keySelector === defaultSelector && distinct.areEquivalent === defaultEquivalence) {
                        return result
                    }
                }
                result = DistinctStream(source, defaultSelector, defaultEquivalence)
            }
            return result
        }

        @JvmField
        val defaultInstance: AdUtilsLibraryCopies = AdUtilsLibraryCopies()
        @JvmField
        val invalidModuleNotifier = TaggedLogger("InvalidModuleNotifier")
        @JvmField
        val consentInstance: AdUtilsLibraryCopies = AdUtilsLibraryCopies()
        @JvmField
        val logInstance: AdUtilsLibraryCopies = AdUtilsLibraryCopies()

        @JvmStatic
        fun callObjectFunction(target: ScriptObject, expression: CallExpression, scriptContext: ScriptContext, arrayList: ArrayList<ScriptValue?>): ScriptValue {
            // The object's own member is looked up first, so a member named hasOwnProperty shadows
            // the built-in one below. A member that exists but is not a ScriptFunction fails, e.g.
            // calling a numeric property a gives "a is not a function".
            if (target.has(expression.name)) {
                val member: ScriptValue = target.get(expression.name)
                if (member is ScriptFunction) {
                    return member.execute(scriptContext, arrayList)
                }
                throw IllegalArgumentException(String.format("%s is not a function", *arrayOf<Any?>(expression.name)))
            }
            if ("hasOwnProperty" == expression.name) {
                // The only built-in method: the one argument is evaluated, turned to a string and
                // tested as a property name, giving TRUE_VALUE or FALSE_VALUE. Any other missing
                // name throws "Object has no function".
                ArgumentChecks.requireCount(1, arrayList, "hasOwnProperty")
                return if (target.has(scriptContext.evaluate(arrayList.get(0) as ScriptValue).stringValue())) ScriptValue.TRUE_VALUE else ScriptValue.FALSE_VALUE
            }
            throw IllegalArgumentException(
                String.format(
                    "Object has no function %s",
                    *arrayOf<Any?>(expression.name)
                )
            )
        }

        // Escapes the bytes like a C string literal, unprintable ones as octal
        @JvmStatic
        fun escapeBytes(data: ByteData): String {
            val holder = ByteHolder(data)
            // The capacity is only a starting size; escapes take two or four characters per byte,
            // so the builder may grow.
            val sb = StringBuilder(data.length())
            for (index in 0 until (holder.bytes as ByteData).length()) {
                val value = (holder.bytes as ByteData).byteAt(index).toInt()
                // The quote, apostrophe and backslash get a backslash, bytes 7 to 13 get their
                // letter escapes, and printable ASCII 32 to 126 is copied. Everything else,
                // negative values included, becomes a backslash and three octal digits from bits
                // 7-6, 5-3 and 2-0: byte 200 gives 3, 1, 0, so "\310".
                when (value) {
                    34 -> sb.append("\\\"")
                    39 -> sb.append("\\'")
                    92 -> sb.append("\\\\")
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    else -> if (value in 32..126) {
                        sb.append(value.toChar())
                    } else {
                        sb.append('\\')
                        sb.append(((value ushr 6 and 3) + 48).toChar())
                        sb.append(((value ushr 3 and 7) + 48).toChar())
                        sb.append(((value and 7) + 48).toChar())
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            // Runs only when the updateLogging flag is true. A failure to read the global setting
            // is logged and ends the call; a missing setting counts as 0, so nothing changes.
            if (DebugFlags.updateLogging.value() as Boolean) {
                val setting: Int
                try {
                    setting = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0)
                } catch (e: java.lang.Exception) {
                    AdLog.error("Fail to determine debug setting.", e)
                    return
                }
                if (setting != 0) {
                    // The enabled flag is read under DebugLogState.lock. The enablement update
                    // starts only when developer settings are on and logging is not already
                    // enabled, and its failure is just logged by the attached logger.
                    val enabled = synchronized(DebugLogState.lock) { DebugLogState.enabled }
                    if (!enabled) {
                        val pending = DebugSettingsClient(context).updateEnablement()
                        AdLog.info("Updating ad debug logging enablement.")
                        Utils.attachFailureLogger(pending, "AdDebugLogUpdater.updateEnablement")
                    }
                }
            }
        }

        @JvmStatic
        fun freeze(set: BuildableSet): BuildableSet {
            val backing = set.backing
            // ensureMutable is called before the flag flips. The same set object is returned, now
            // marked read-only in place, not copied.
            backing.ensureMutable()
            backing.readOnly = true
            return set
        }

        @JvmStatic
        fun appendObjectId(obj: Any?, sb: StringBuilder) {
            if (obj == null) {
                sb.append("null")
                return
            }
            var simpleName: String = obj.javaClass.simpleName
            // An anonymous class has an empty simple name, so the full name is cut after its last
            // dot, e.g. "com.x.Foo$1" gives "Foo$1".
            if (simpleName.isEmpty()) {
                simpleName = obj.javaClass.name as String
                val lastIndexOf = simpleName.lastIndexOf('.')
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1) as String
                }
            }
            sb.append(simpleName)
            sb.append('{')
            // Appends the identity hash in hex after the opening brace; no closing brace is
            // appended here.
            sb.append(Integer.toHexString(System.identityHashCode(obj)))
        }

        @JvmStatic
        suspend fun runSuspending(stream: Stream, collector: StreamCollector): Throwable? {
            // GuardedCollector records in this ref any exception thrown by the downstream
            // collector, which lets the catch tell downstream failures from upstream ones.
            val downstreamFailure = ValueRef<Any?>()
            try {
                stream.collect(GuardedCollector(collector, downstreamFailure))
                return null
            } catch (failure: Throwable) {
                val fromDownstream = downstreamFailure.value as Throwable?
                // A failure that came from the downstream collector is rethrown unchanged
                if (!(fromDownstream != null && fromDownstream == failure)) {
                    // A failure that is the cancellation cause of the caller's own job is rethrown
                    // as is at the end.
                    val job = coroutineContext[WorkHandle.Key]
                    var cancelledBySame = false
                    if (job != null && job.isCancelled) {
                        val cause = job.cancellationException()
                        cancelledBySame = cause != null && cause == failure
                    }
                    if (!cancelledBySame) {
                        // An upstream failure with no downstream one is returned, not thrown, so
                        // the caller gets it as a value; null means the stream completed.
                        if (fromDownstream == null) {
                            return failure
                        }
                        // When both sides failed differently, a cancellation is attached as
                        // suppressed to the downstream exception, which is thrown. Otherwise the
                        // downstream one is attached to the failure, and the failure is thrown.
                        if (failure is CancellationException) {
                            Utils.addSuppressed(fromDownstream, failure)
                            throw fromDownstream
                        }
                        Utils.addSuppressed(failure, fromDownstream)
                        throw failure
                    }
                }
                throw failure
            }
        }

        @JvmStatic
        fun unionCollections(collection: Collection<Any?>?, collection2: Collection<Any?>): Collection<Any?>? {
            // An empty second collection returns the first as is, even null. A null first returns
            // the second itself, not a copy.
            if (collection2.isEmpty()) {
                return collection
            }
            if (collection == null) {
                return collection2
            }
            // A LinkedHashSet first argument is changed in place. Any other is copied into a new
            // LinkedHashSet, keeping first-seen order and dropping duplicates, e.g. [a, b] and [b,
            // c] give {a, b, c}.
            if (collection is LinkedHashSet<*>) {
                (collection as LinkedHashSet<Any?>).addAll(collection2)
                return collection
            }
            val linkedHashSet = LinkedHashSet(collection)
            linkedHashSet.addAll(collection2)
            return linkedHashSet
        }

        @JvmStatic
        fun createFunctionType(
            builtIns: BuiltInTypes,
            annotations: AnnotationSet,
            receiverType: TypeRef?,
            arrayList: ArrayList<TypeRef>,
            returnType: TypeRef,
            suspendFunction: Boolean
        ): SimpleTypeRef {
            var annotationSet = annotations
            // Argument order is receiver (if any), each parameter, then the return type. For
            // receiver String, parameter Int and return Unit, that is three arguments with arity
            // 2.
            val arrayList2 = ArrayList<TypeArgument?>(arrayList.size + (if (receiverType != null) 1 else 0) + 1)
            ListAdds.addIfPresent(if (receiverType == null) null else CoreOps.projectionOf(receiverType), arrayList2)
            arrayList.forEachIndexed { _, parameterType ->
                arrayList2.add(CoreOps.projectionOf(parameterType))
            }
            arrayList2.add(CoreOps.projectionOf(returnType))
            // The arity counts the receiver as a parameter, so it chooses the suspend class of
            // that arity or the class named by Checks.joined from the arity and "Function".
            var size = arrayList.size
            if (receiverType != null) {
                size++
            }
            val classDeclaration: ClassDeclaration
            if (suspendFunction) {
                classDeclaration = builtIns.suspendFunction(size)
            } else {
                StandardNameTable.rootName
                classDeclaration = builtIns.classByName(Checks.joined(size, "Function"))
            }
            // A receiver marks the type as an extension function type
            if (receiverType != null) {
                val extensionName = StandardNameTable.KnownNames.extensionFunctionType
                if (!annotationSet.hasAnnotation(extensionName)) {
                    val list2 = ListOps.plusElement(annotationSet, BuiltInAnnotation(builtIns, extensionName, NoEntries.map))
                    annotationSet = if (list2.isEmpty()) AnnotationSet.EMPTY else AnnotationList(list2)
                }
            }
            return TypeFactory.simpleType(annotationSet, classDeclaration, arrayList2)
        }


        // Escapes the bytes like a C string literal, unprintable ones as octal
        @JvmStatic
        fun escapeByteString(bytes: ByteSequence): String {
            // Same escaping as escapeBytes, read straight from the ByteSequence, so equal bytes
            // give equal text.
            val sb = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                val value = bytes.byteAt(index).toInt()
                when (value) {
                    34 -> sb.append("\\\"")
                    39 -> sb.append("\\'")
                    92 -> sb.append("\\\\")
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    else -> if (value in 32..126) {
                        sb.append(value.toChar())
                    } else {
                        sb.append('\\')
                        sb.append(((value ushr 6 and 3) + 48).toChar())
                        sb.append(((value ushr 3 and 7) + 48).toChar())
                        sb.append(((value and 7) + 48).toChar())
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun extractFqName(type: TypeRef): SimpleName? {
            // A type without the parameterName annotation has no name. A non-string argument or an
            // invalid identifier also ends in null.
            val annotation = type.getAnnotations().findAnnotation(StandardNameTable.KnownNames.parameterName) ?: return null

            // Uses the annotation's argument as the name when it is a string holding a valid identifier
            val argument = ListOps.onlyElement(annotation.arguments().values)
            val constant = if (argument is TextConstant) argument else null
            var text: String? = null
            if (constant != null) {
                text = constant.value as String?
                if (!SimpleName.isValidIdentifier(text)) {
                    text = null
                }
            }
            return if (text == null) null else SimpleName.identifier(text)
        }

        @JvmStatic
        fun findChildViewById(id: Int, view: View?): View? {
            val viewGroup: ViewGroup
            // Only the children's subtrees are searched, so the view's own id never matches. The
            // first child in index order whose subtree holds the id wins.
            if (view !is ViewGroup) {
                return null
            }
            viewGroup = view
            for (index in 0 until viewGroup.getChildCount()) {
                val findViewById: View? = viewGroup.getChildAt(index).findViewById(id)
                if (findViewById != null) {
                    return findViewById
                }
            }
            return null
        }

        @JvmStatic
        suspend fun firstOrThrow(stream: Stream): Any? {
            val result = ValueRef<Any?>()
            // The NO_VALUE sentinel tells "nothing collected" apart from a collected null, so a
            // stream whose first element is null returns null instead of throwing.
            result.value = CoreOps.NO_VALUE
            val collector = FirstValueCollector(result)
            try {
                stream.collect(collector)
            } catch (signal: AbortSignal) {
                // The collector may end collection early with an AbortSignal it owns; only that
                // signal is swallowed, and any other abort goes to the caller.
                if (signal.owner !== collector) {
                    throw signal
                }
            }
            val value: Any? = result.value
            if (value === CoreOps.NO_VALUE) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        @JvmStatic
        fun getRepeatedFieldElement(message: MessageBase.Extensible, extension: MessageBase.ExtensionField, index: Int): Any? {
            message.verifyExtension(extension)
            val store = message.extensions
            val info = extension.info
            // Non-repeated extensions are rejected before any read.
            if (!info.repeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val stored: Any? = store.valueOf(info)
            val size = if (stored == null) 0 else (stored as List<*>).size
            // An index at or past the stored size returns null instead of throwing, e.g. with two
            // elements index 2 gives null. A negative index reaches List.get, which throws.
            if (index < size) {
                message.verifyExtension(extension)
                val store2 = message.extensions
                val info2 = extension.info
                if (!info2.repeated) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val stored2: Any = store2.valueOf(info2) ?: throw IndexOutOfBoundsException()
                // The stored element is converted by the extension's fromStored before it is
                // returned.
                return extension.fromStored((stored2 as List<*>).get(index))
            }
            return null
        }

        @JvmStatic
        fun getFunctionClassId(classifier: Classifier): FunctionKind? {
            // Only class declarations under the kotlin package with a safe, non-root name are
            // parsed. The short name and the parent package go to parseClassName, e.g. "Function2"
            // with package kotlin, and a failed parse gives null.
            if (classifier !is ClassDeclaration) {
                return null
            }
            if (!BuiltInTypes.isUnderKotlinPackage(classifier)) {
                return null
            }
            val fqName = DescriptorNames.fqNameUnsafe(classifier)
            if (!fqName.isSafe() || fqName.isRoot()) {
                return null
            }
            val shortName: String = fqName.shortName().asString()
            val packageName = fqName.toSafe().parent()
            val parsed = FunctionKind.Companion.parseClassName(shortName, packageName)
            return parsed?.kind
        }

        // Reuses the continuation claimed from a dispatched step when it can be reset, else creates a new one
        @JvmStatic
        fun acquireContinuation(continuation: Resumable<Any>?): CancellableStep<Any> {
            if (continuation !is DispatchedStep<*>) {
                // A continuation that is not a DispatchedStep cannot be reused, so a fresh step is
                // built for it.
                return CancellableStep<Any>(1, continuation)
            }
            val updater = DispatchedStep.reusableUpdater
            var claimed: CancellableStep<Any>?
            while (true) {
                val state = updater.get(continuation)
                // No stored step: the slot is marked CLAIMED, and a fresh step is built below.
                if (state == null) {
                    DispatchedStep.reusableUpdater.set(continuation, CoreOps.CLAIMED)
                    claimed = null
                    break
                }
                if (state is CancellableStep<*>) {
                    val swapUpdater = DispatchedStep.reusableUpdater
                    val marker = CoreOps.CLAIMED
                    var swapped: Boolean
                    while (true) {
                        // The stored step is swapped for CLAIMED with compareAndSet. If another
                        // thread changed the slot meanwhile, the outer loop reads it again.
                        if (swapUpdater.compareAndSet(continuation, state, marker)) {
                            swapped = true
                            break
                        }
                        if (swapUpdater.get(continuation) !== state) {
                            swapped = false
                            break
                        }
                    }
                    if (swapped) {
                        claimed = state as CancellableStep<Any>
                        break
                    }
                    continue
                }
                // A CLAIMED or Throwable state sends the loop round again, polling until the slot
                // changes; any other value is an IllegalStateException.
                if (state !== CoreOps.CLAIMED && state !is Throwable) {
                    throw IllegalStateException(("Inconsistent state " + state).toString())
                }
            }
            if (claimed != null) {
                val stateUpdater = CancellableStep.stateUpdater
                val state = stateUpdater.get(claimed)
                var reusable = true
                // A claimed step that finished with a handler is released and replaced by a new
                // one. Otherwise its decision and state are reset to active so it can be used
                // again.
                if (state is CompletedStep && state.handler != null) {
                    claimed.release()
                    reusable = false
                } else {
                    CancellableStep.decisionUpdater.set(claimed, 536870911)
                    stateUpdater.set(claimed, ActiveState.INSTANCE)
                }
                if (reusable) {
                    return claimed
                }
            }
            return CancellableStep<Any>(2, continuation)
        }

        @JvmStatic
        fun getExtensionReceiverType(type: TypeRef): TypeRef? {
            isFunctionType(type)
            // Relies on the receiver being the first type argument, as createFunctionType places
            // it; a type without the extension annotation has no receiver.
            return if (type.getAnnotations().findAnnotation(StandardNameTable.KnownNames.extensionFunctionType) != null) (ListOps.firstElement(
                type.arguments()
            ) as TypeArgument).getType() else null
        }

        @JvmStatic
        fun getValueParameterTypes(type: TypeRef): List<TypeArgument> {
            isFunctionType(type)
            val arguments = type.arguments()
            // The last argument is the return type and is always dropped; an extension type also
            // drops the first. For [String, Int, Unit] that leaves [Int], and for [Int, Unit] also
            // [Int].
            val size = arguments.size - 1
            val from =
                if (isFunctionType(type) && type.getAnnotations().findAnnotation(StandardNameTable.KnownNames.extensionFunctionType) != null) 1 else 0
            return arguments.subList(from, size)
        }

        @JvmStatic
        fun isFunctionType(type: TypeRef): Boolean {
            val classifier = type.typeConstructor().classifier()
            var kind: FunctionKind? = null
            if (classifier != null) {
                kind = getFunctionClassId(classifier)
            }
            // Only the Function and SuspendFunction kinds count; any other kind, or a type with no
            // classifier, gives false.
            return kind === FunctionKind.Function || kind === FunctionKind.SuspendFunction
        }

        @JvmStatic
        fun filterNonNull(arrayList: ArrayList<Any?>): CompactList<Any?> {
            val result = CompactList<Any?>()
            for (next in arrayList) {
                // Each element must be a LookupScope or null, or the cast throws. Nulls and the
                // Empty singleton, matched by identity, are dropped, and order is kept.
                val scope = next as LookupScope?
                if (scope != null && scope !== LookupScope.Empty.INSTANCE) {
                    result.add(next)
                }
            }
            return result
        }



        @JvmStatic
        fun setOf(vararg objArr: Any?): Set<Any?>? {
            // No arguments gives the shared NoElements.set rather than a new set.
            return if (objArr.size > 0) ArrayOps.asSet(objArr) else NoElements.set
        }

        @JvmStatic
        fun mixHash(i1: Int): Int {
            // Int multiplication wraps on overflow instead of failing; zero maps to zero through
            // every step.
            return Integer.rotateLeft(
                (i1 * -862048943).toInt(),
                15
            ) * 461845907
        }

        /**
         * Mixes the hash code of [obj], treating null as 0.
         */
        @JvmStatic
        fun hashOf(obj: Any?): Int {
            // Since mixHash(0) is 0, null and any object whose hashCode is 0 both hash to 0.
            return mixHash(obj?.hashCode() ?: 0)
        }

        @JvmStatic
        fun getExtensionOrNull(message: MessageBase.Extensible, extension: MessageBase.ExtensionField): Any? {
            // The contains check comes first, so an absent extension gives null rather than
            // whatever extensionValue returns for it.
            return if (message.contains(extension)) message.extensionValue(extension) else null
        }

        @JvmStatic
        fun <T> hashSetOf(vararg tArr: T): HashSet<T>? {
            // Sized by CoreHelpers.capacityFor from the element count. Duplicate elements
            // collapse, and the result is never null despite the nullable type.
            val hashSet = HashSet<T>(CoreHelpers.capacityFor(tArr.size))
            ArrayOps.copyInto(hashSet, tArr)
            return hashSet
        }

        @JvmStatic
        fun hasNoContainingDeclaration(declaration: Declaration): Boolean {
            // True only for a declaration with no container.
            return declaration.containingDeclaration() == null
        }

        @JvmStatic
        fun isSuspendFunctionType(type: TypeRef): Boolean {
            val classifier = type.typeConstructor().classifier()
            // Unlike isFunctionType, a plain Function kind gives false here.
            return (if (classifier == null) null else getFunctionClassId(classifier)) === FunctionKind.SuspendFunction
        }

        @JvmStatic
        fun <T> singleton(t: T): Set<T>? {
            // The set is immutable: adding or removing throws UnsupportedOperationException.
            val singleton = Collections.singleton(t)
            return singleton
        }
    }
}
