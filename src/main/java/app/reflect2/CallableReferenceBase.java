/*
 * Holds the identity of a callable reference: its optional receiver, owning class, name, signature
 * and whether it is top level. Subclasses compute the reflected form through computeReflected.
 * createReflection picks the container: a package reference for top-level members, a class
 * reference otherwise.
 */
package app.reflect2;

import app.reflection.Reflectable;
import app.reflection.ReflectableMember;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class CallableReferenceBase implements Reflectable, Serializable {
   public static final int NO_RECEIVER = 0;
   /**
    * Not serialized, so a deserialized instance starts with this field null.
    */
   public transient Reflectable reflected;
   public final Object receiver;
   public final Class ownerClass;
   public final String name;
   public final String signature;
   public final boolean isTopLevel;

   public ReflectableMember createReflection() {
      Class<?> owner = this.ownerClass;
      // A null owner yields null, and top-level members ask the factory for a package reference
      // with an empty second argument.
      return owner == null ? null : (this.isTopLevel ? ReflectionFactory.FACTORY.getPackageReference(owner, "") : ReflectionFactory.getClassReference(owner));
   }

   public abstract Reflectable computeReflected();

   public String getSignature() {
      return this.signature;
   }

   public String getName() {
      return this.name;
   }

   public CallableReferenceBase(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
      this.receiver = receiver;
      this.ownerClass = ownerClass;
      this.name = name;
      this.signature = signature;
      this.isTopLevel = isTopLevel;
   }

   public static final class NoReceiver implements Serializable {
      public static final NoReceiver INSTANCE = new NoReceiver();

      /**
       * Resolves each deserialized copy to the single INSTANCE, so identity checks against it keep
       * holding after serialization.
       */
      private Object readResolve() throws ObjectStreamException {
         return INSTANCE;
      }
   }
}
