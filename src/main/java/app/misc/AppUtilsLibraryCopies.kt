package app.misc

import ads.ConfigFetcher
import ads.KotlinTypeChecks
import ads.ServiceLocatorB
import symbols.NamedSymbol
import typemarkers.KotlinTypeMarker
import typemarkers.SimpleTypeMarker
import typemarkers.TypeSystemContext
import types.AbbreviatedType
import types.DefinitelyNotNullType
import types.IntersectionType
import types.KotlinType
import types.SimpleType
import types.TypeUtils
import types.UnwrappedType

/**
 * Helpers the compiler merged into AppUtils from libraries: the Kotlin compiler's type checker
 * (type equality, abbreviations, nullability, intersections), kotlinx-coroutines symbols and a
 * library config lambda. Nothing in the app calls them; the libraries hold their own. Kept here,
 * out of the build, as they stand.
 */
object AppUtilsLibraryCopies : ConfigProvider {
    val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 4)

    val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 4)

    /**
     * [a]と[b]がequalであればtrue
     */
    fun TypeSystemContext.areTypesEqual(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean {
        // Cheap checks run first so mismatches return before any walk over the arguments.
        if (a.argumentsCount() != b.argumentsCount()) return false
        if (a.isMarkedNullable() != b.isMarkedNullable()) return false
        // Only whether an abbreviation is present is compared, not its content.
        if ((a.abbreviatedType() == null) != (b.abbreviatedType() == null)) return false
        if (!areEqualConstructors(a.typeConstructor(), b.typeConstructor())) return false

        // isSameType is a shortcut for true only; a false result still goes on to compare the
        // arguments one by one.
        if (a.isSameType(b)) return true

        repeat(a.argumentsCount()) { // argument index
            val aArg = a.getArgument(it)
            val bArg = b.getArgument(it)

            if (aArg.isStarProjection() != bArg.isStarProjection()) return false
            // Star projections carry no type, so two of them match without further checks.
            if (aArg.isStarProjection()) return@repeat // both SP and inner check is unnecessary.

            if (aArg.getVariance() != bArg.getVariance()) return false
            if (!areTypeRefsEqual(aArg.getType(), bArg.getType())) return false
        }

        return true
    }

    fun TypeSystemContext.areTypeRefsEqual(
        aType: KotlinTypeMarker,
        bType: KotlinTypeMarker,
    ): Boolean {
        // Identical references are equal without unwrapping.
        if (aType === bType) return true
        val aSimpleType = aType.asSimpleType()
        val bSimpleType = bType.asSimpleType()
        if (aSimpleType != null && bSimpleType != null) {
            return areTypesEqual(aSimpleType, bSimpleType)
        }
        val aFlexType = aType.asFlexibleType()
        val bFlexType = bType.asFlexibleType()
        // A simple type compared with a flexible one is never equal; two flexible types must match
        // on both bounds.
        return if (aFlexType != null && bFlexType != null) {
            areTypesEqual(aFlexType.lowerBound(), bFlexType.lowerBound())
                    && areTypesEqual(aFlexType.upperBound(), bFlexType.upperBound())
        } else {
            false
        }
    }

    /**
     * An already abbreviated type is returned unchanged, so an abbreviation is never wrapped
     * twice.
     */
    fun SimpleType.withAbbreviation(abbreviatedType: SimpleType): SimpleType =
        if (KotlinTypeChecks.isAbbreviated(this)) this else AbbreviatedType(this, abbreviatedType)

    /**
     * Returns a not-null form of [type]: its definitely-not-null type if there is one, else its
     * intersection with the nullable components made not-null, else [type] made not nullable.
     */
    fun withNullability(type: UnwrappedType, nullable: Boolean): UnwrappedType {
        // Order matters: the intersection branch runs only when no definitely-not-null type was
        // made, and the last branch always yields a value. intersectTypes calls back here for each
        // nullable component.
        return DefinitelyNotNullType.makeDefinitelyNotNull(type, nullable)
            ?: type.intersectTypes()
            ?: type.makeNullableAsSpecified(false)
    }

    /**
     * If this type's constructor is an intersection, returns that intersection with its nullable
     * components (and its nullable alternative) made not-null.
     *
     * Returns null if this type is not an intersection or no component was nullable.
     */
    fun KotlinType.intersectTypes(): SimpleType? {
        val type = this
        val theIntersection = type.constructor as? IntersectionType ?: return null

        var anyComponentChanged = false
        val intersectionTypes = theIntersection.types.map { candidate ->
            if (TypeUtils.isNullableType(candidate)) {
                anyComponentChanged = true
                withNullability(candidate.unwrap(), nullable = false)
            } else {
                candidate
            }
        }

        // The alternative is rebuilt only when a component changed; otherwise it stays null and
        // the result is discarded below.
        val newAlternative = if (!anyComponentChanged) null else {
            theIntersection.alternative?.let { oldAlternative ->
                if (TypeUtils.isNullableType(oldAlternative)) {
                    withNullability(oldAlternative.unwrap(), nullable = false)
                } else {
                    oldAlternative
                }
            }
        }
        // Null lets withNullability fall through to makeNullableAsSpecified.
        if (!anyComponentChanged) return null

        // LinkedHashSet keeps the component order and drops components that are equal.
        return IntersectionType(LinkedHashSet(intersectionTypes)).apply { alternative = newAlternative }.makeSimpleType()
    }

    override fun fetchConfig(): Any? {
        DefaultContextHolder.contexts
        // Throws ClassCastException if the supplier returns anything other than a ConfigFetcher.
        return (ServiceLocatorB.supplier.get() as ConfigFetcher).fetch()
    }
}
