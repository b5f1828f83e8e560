/*
 * Reads Kotlin metadata messages, builds reflective property callers, and includes a few small
 * runtime helpers. The type readers test bits of a message's flags word c: one bit means the type
 * is stored inline, another means it is looked up through typeTable.a, and having neither bit
 * either throws or returns null. createPropertyAccessor turns a property's signature into a method
 * caller or a field caller, and hands field cases to createFieldAccessor and bound receivers to
 * getBoundReceiver. The rest passes coroutine exceptions to handlers and then to the thread's
 * uncaught handler, binds a remote identifier service with a timeout, and implements three
 * interface hooks.
 */
package app.misc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;

import ads.AnalyticsBridge;
import ads.ScopeContext;
import ads.ScopeHolder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Helpers the compiler merged into MiscUtils from libraries: kotlin-reflect (metadata type tables,
 * property callers, annotations, class finder), kotlinx-coroutines (exception handlers, executor
 * dispatcher), an OAID SDK's service binding, and library lambdas (a scope supplier, a clock, a
 * map factory). Nothing in the app calls them; the libraries hold their own. Kept here, out of
 * the build, as they stand.
 */
public class MiscUtilsLibraryCopies implements ContextProvider, sf.l0_2, yf.j_2
{
   /**
    * The inline form is checked first, so c = 24 (bits 8 and 16) returns g. c = 16 returns
    * typeTable.a(h). c = 0 throws IllegalStateException, so a return type is required.
    */
   public static final aq.p_2 getPropertyReturnType(aq.m_2 property, cq.e_2 typeTable) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
      aq.p_2 returnType;
      if ((property.c & 8) == 8) {
         returnType = property.g;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
      } else {
         if ((property.c & 16) != 16) {
            throw new IllegalStateException("No returnType in ProtoBuf.Property".toString());
         }

         returnType = typeTable.a(property.h);
      }

      return returnType;
   }

   /**
    * Same scheme with bits 4 and 8: c = 4 gives f, c = 8 gives typeTable.a(g), and any other value
    * throws. Unlike the sibling readers, parameter is not null-checked.
    */
   public static final aq.p_2 getValueParameterType(aq.t_2 parameter, cq.e_2 typeTable) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
      aq.p_2 type;
      if ((parameter.c & 4) == 4) {
         type = parameter.f;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "type");
      } else {
         if ((parameter.c & 8) != 8) {
            throw new IllegalStateException("No type in ProtoBuf.ValueParameter".toString());
         }

         type = typeTable.a(parameter.g);
      }

      return type;
   }

   /**
    * When bp.o_2.a.a(...) holds for the property's d, the fixed caller cp.i_2.a is returned with
    * no lookup. Otherwise the signature from bp.q0_2.b chooses one of four branches. Every unknown
    * signature kind and every missing method, field or setter throws.
    */
   public static final cp.e_2 createPropertyAccessor(bp.f0_2.a_2 accessor, boolean isGetter) {
      cp.e_2 caller;
      if (bp.o_2.a.a(accessor.j().d)) {
         caller = cp.i_2.a;
      } else {
         fq.b_2 classId = bp.q0_2.a;
         bp.d_2 signature = bp.q0_2.b(accessor.j().e());
         cp.e_2 result;
         if (signature instanceof bp.d_2.c_2) {
            bp.d_2.c_2 kotlinSignature = (bp.d_2.c_2)signature;
            dq.a_2.c_2 jvmSignature = kotlinSignature.c;
            dq.a_2.b_2 methodSignature;
            // A getter takes e only when bit 4 of b is set, and a setter takes f only when bit 8
            // is set. Otherwise methodSignature stays null and the code falls through to the field
            // fallback below.
            if (isGetter) {
               if ((jvmSignature.b & 4) == 4) {
                  methodSignature = jvmSignature.e;
               } else {
                  methodSignature = null;
               }
            } else if ((jvmSignature.b & 8) == 8) {
               methodSignature = jvmSignature.f;
            } else {
               methodSignature = null;
            }

            Method method;
            if (methodSignature != null) {
               bp.o_2 container = accessor.j().b;
               String name = kotlinSignature.d.getString(methodSignature.c);
               String descriptor = kotlinSignature.d.getString(methodSignature.d);
               method = container.e(name, descriptor);
            } else {
               method = null;
            }

            // With no JVM method, the property is served either through its inline class's unbox
            // method or through the backing field that f.invoke() yields. Each path throws go.g_2
            // if what it needs is absent.
            if (method == null) {
               if (iq.h_2.d(accessor.j().e()) && kotlin.jvm.internal.Intrinsics.areEqual(accessor.j().e().f(), hp.p_2.d)) {
                  Class inlineClass = pc.a_2.N(accessor.j().e().b_5());
                  if (inlineClass != null) {
                     Method unboxMethod = pc.a_2.v(inlineClass, accessor.j().e());
                     if (accessor.h()) {
                        result = new cp.h_2.a_2(unboxMethod, getBoundReceiver(accessor));
                     } else {
                        result = new cp.h_2.b_2(unboxMethod);
                     }
                  } else {
                     StringBuilder message = new StringBuilder();
                     message.append("Underlying property of inline class ");
                     message.append(accessor.j());
                     message.append(" should have a field");
                     throw new go.g_2(message.toString(), 1);
                  }
               } else {
                  Field field = (Field)accessor.j().f.invoke();
                  if (field != null) {
                     result = createFieldAccessor(accessor, isGetter, field);
                  } else {
                     throw new go.g_2(kotlin.jvm.internal.Intrinsics.stringPlus(accessor.j(), "No accessors or field is found for property "), 1);
                  }
               }
            } else {
               // Static methods split on whether the property carries the bp.t0_2.a annotation,
               // giving two static variants. Instance methods have one pair. In every pair,
               // accessor.h() picks the variant that binds getBoundReceiver's value.
               if (Modifier.isStatic(method.getModifiers())) {
                  if (accessor.j().e().getAnnotations().r(bp.t0_2.a)) {
                     if (accessor.h()) {
                        result = new cp.f_2.g_2.b_2(method);
                     } else {
                        result = new cp.f_2.g_2.e_2(method);
                     }
                  } else if (accessor.h()) {
                     result = new cp.f_2.g_2.c_2(method, getBoundReceiver(accessor));
                  } else {
                     result = new cp.f_2.g_2.f_3(method);
                  }
               } else if (accessor.h()) {
                  result = new cp.f_2.g_2.a_2(method, getBoundReceiver(accessor));
               } else {
                  result = new cp.f_2.g_2.d_2(method);
               }
            }
         } else if (signature instanceof bp.d_2.a_2) {
            // A field signature goes straight to createFieldAccessor with the same getter/setter
            // flag.
            result = createFieldAccessor(accessor, isGetter, ((bp.d_2.a_2)signature).a);
         } else {
            // Only two further kinds are accepted, mapped methods (d_3) and Java methods (b_2).
            // Any other kind throws c9.x_2.
            if (!(signature instanceof bp.d_2.b_2)) {
               if (!(signature instanceof bp.d_2.d_3)) {
                  throw new c9.x_2();
               }

               bp.c_2.e_2 mappedMethod;
               if (isGetter) {
                  mappedMethod = ((bp.d_2.d_3)signature).a;
               } else {
                  mappedMethod = ((bp.d_2.d_3)signature).b;
                  if (mappedMethod == null) {
                     throw new go.g_2(kotlin.jvm.internal.Intrinsics.stringPlus(accessor.j(), "No setter found for property "), 1);
                  }
               }

               bp.o_2 container = accessor.j().b;
               eq.d_2.b_2 methodSignature = mappedMethod.a;
               Method method = container.e(methodSignature.a, methodSignature.b);
               if (method != null) {
                  // Static and instance methods get the same caller classes in this branch, so the
                  // modifier test does not change the result.
                  Modifier.isStatic(method.getModifiers());
                  if (accessor.h()) {
                     // Returns directly, so mapped-method callers skip the pc.a_2.l wrapping that
                     // the other branches get.
                     return new cp.f_2.g_2.a_2(method, getBoundReceiver(accessor));
                  } else {
                     return new cp.f_2.g_2.d_2(method);
                  }
               } else {
                  throw new go.g_2(kotlin.jvm.internal.Intrinsics.stringPlus(accessor.j(), "No accessor found for property "), 1);
               }
            }

            // Java method properties: a getter always uses a. A setter needs b and throws go.g_2
            // when b is null.
            Method javaMethod;
            if (isGetter) {
               javaMethod = ((bp.d_2.b_2)signature).a;
            } else {
               bp.d_2.b_2 javaSignature = (bp.d_2.b_2)signature;
               Method setter = javaSignature.b;
               javaMethod = setter;
               if (setter == null) {
                  throw new go.g_2(kotlin.jvm.internal.Intrinsics.stringPlus(javaSignature.a, "No source found for setter of Java method property: "), 1);
               }
            }

            if (accessor.h()) {
               result = new cp.f_2.g_2.a_2(javaMethod, getBoundReceiver(accessor));
            } else {
               result = new cp.f_2.g_2.d_2(javaMethod);
            }
         }

         // All non-returning branches end here, and each result is wrapped by pc.a_2.l together
         // with accessor.i().
         caller = pc.a_2.l(result, accessor.i(), false);
      }

      return caller;
   }

   /**
    * The caller must have set AnalyticsBridge.sdkInitialized and must not be on the main thread,
    * because the first call may block for up to 3 seconds. Every failure path yields an empty
    * string instead of an exception.
    */
   public static String getOaid(Context context) {
      if (!AnalyticsBridge.sdkInitialized) {
         throw new RuntimeException("SDK Need Init First!");
      }

      yr.a_2 helper = yr.a_2.b_2.a;
      Context applicationContext = context.getApplicationContext();
      String id;
      // Locking on helper lets one thread bind at a time. Once helper.a is set, later calls skip
      // binding and query it directly.
      synchronized (helper) {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot run on MainThread");
         }

         if (helper.a == null) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
            // Flag value 1 is Context.BIND_AUTO_CREATE. If bindService returns false, no wait
            // happens and helper.a is still null below.
            if (applicationContext.bindService(intent, helper.e, 1)) {
               // wait up to 3 seconds for the service to connect
               synchronized (helper.d) {
                  try {
                     // wait returns early if helper.d is notified. Otherwise it gives up after
                     // 3000 ms.
                     helper.d.wait(3000L);
                  } catch (InterruptedException e) {
                     e.printStackTrace();
                     // Restores the interrupt flag cleared by the caught exception, so callers can
                     // still see the interruption.
                     Thread.currentThread().interrupt();
                  }
               }
            }

            // Still null after the wait, meaning a timeout or a failed bind, so an empty id is
            // returned.
            if (helper.a == null) {
               id = "";
            } else {
               try {
                  id = helper.a(applicationContext);
               } catch (RemoteException e) {
                  e.printStackTrace();
                  id = "";
               }
            }
         } else {
            try {
               id = helper.a(applicationContext);
            } catch (RemoteException e) {
               e.printStackTrace();
               id = "";
            }
         }
      }

      return id;
   }

   /**
    * The field counts as a companion field only when its containing declaration passes iq.f_2.l
    * and either the outer declaration passes neither iq.f_2.n check (2 or 5) or descriptor is a
    * uq.k_2 whose z passes eq.g_2.d.
    */
   public static final cp.f_2 createFieldAccessor(bp.f0_2.a_2 accessor, boolean isGetter, Field field) {
      hp.w0_2 descriptor = accessor.j().e();
      hp.j_2 containingDeclaration = descriptor.b_5();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
      boolean companionField;
      if (iq.f_2.l(containingDeclaration)) {
         hp.j_2 outerDeclaration = containingDeclaration.b_5();
         if (!iq.f_2.n(outerDeclaration, 2) && !iq.f_2.n(outerDeclaration, 5)
            || descriptor instanceof uq.k_2 && eq.g_2.d(((uq.k_2)descriptor).z)) {
            companionField = true;
         } else {
            companionField = false;
         }
      } else {
         companionField = false;
      }

      cp.f_2 result;
      // Only static fields outside that companion case get receiver-less static callers. A static
      // companion field goes to the instance branches below.
      if (!companionField && Modifier.isStatic(field.getModifiers())) {
         if (accessor.j().e().getAnnotations().r(bp.t0_2.a)) {
            if (isGetter) {
               if (accessor.h()) {
                  result = new cp.f_2.e_2.b_2(field);
               } else {
                  result = new cp.f_2.e_2.d_2(field);
               }
            } else if (accessor.h()) {
               // Setters also receive isNonVoidReturn(accessor), whichever of the six setter
               // variants is chosen.
               result = new cp.f_2.f_3.b_2(field, isNonVoidReturn(accessor));
            } else {
               result = new cp.f_2.f_3.d_2(field, isNonVoidReturn(accessor));
            }
         } else if (isGetter) {
            result = new cp.f_2.e_2.e_3(field);
         } else {
            result = new cp.f_2.f_3.e_2(field, isNonVoidReturn(accessor));
         }
      } else if (isGetter) {
         if (accessor.h()) {
            result = new cp.f_2.e_2.a_2(field, getBoundReceiver(accessor));
         } else {
            result = new cp.f_2.e_2.c_2(field);
         }
      } else if (accessor.h()) {
         result = new cp.f_2.f_3.a_2(field, isNonVoidReturn(accessor), getBoundReceiver(accessor));
      } else {
         result = new cp.f_2.f_3.c_2(field, isNonVoidReturn(accessor));
      }

      return result;
   }

   /**
    * A linear scan that returns the first annotation whose class's np.d_2.a(...).b() equals
    * fqName, wrapped in np.e_2. An empty array or no match gives null.
    */
   public static final np.e_2 findAnnotation(Annotation[] annotations, fq.c_2 fqName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotations, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fqName, "fqName");
      int length = annotations.length;
      int index = 0;

      Annotation found;
      while(true) {
         if (index >= length) {
            found = null;
            break;
         }

         found = annotations[index];
         if (kotlin.jvm.internal.Intrinsics.areEqual(np.d_2.a(AppUtils.getJavaClass(AppUtils.getAnnotationClass(found))).b(), fqName)) {
            break;
         }

         ++index;
      }

      np.e_2 result;
      if (found != null) {
         result = new np.e_2(found);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Returns null when finder.b finds nothing, and otherwise the a of the result.
    */
   public static final yp.n_2 findClassMetadata(yp.m_2 finder, fq.b_2 classId) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finder, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(classId, "classId");
      yp.m_2.a_2.b_2 found = finder.b(classId);
      yp.n_2 result;
      if (found == null) {
         result = null;
      } else {
         result = found.a;
      }

      return result;
   }

   /**
    * Keeps the input order, and the list is presized to the array length. An empty array gives an
    * empty list.
    */
   public static final ArrayList wrapAnnotations(Annotation[] annotations) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(annotations, "<this>");
      ArrayList list = new ArrayList(annotations.length);
      int length = annotations.length;

      for(int index = 0; index < length; ++index) {
         Annotation annotation = annotations[index];
         list.add(new np.e_2(annotation));
      }

      return list;
   }

   public static final Object getBoundReceiver(bp.f0_2.a_2 accessor) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessor, "<this>");
      bp.f0_2 property = accessor.j();
      // The receiver comes from pc.a_2.k applied to the property's e and its descriptor.
      return pc.a_2.k(property.e, property.e());
   }

   /**
    * Handlers run in list order, and one that throws does not stop the rest. For example, if the
    * second of two handlers throws X, the uncaught handler first gets a RuntimeException wrapping
    * X (with the original suppressed) and then the original exception itself.
    */
   public static final void handleCoroutineException(ko.f_2 context, Throwable exception) {
      for (ir.y_2 handler : (List<ir.y_2>)mr.e_2.a) {
         try {
            handler.handleException(context, exception);
         } catch (Throwable handlerException) {
            Throwable reported;
            // When a handler rethrows the very same object, it is reported as is. Wrapping it
            // would make it suppress itself.
            if (exception == handlerException) {
               reported = exception;
            } else {
               reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
               AppConfig.addSuppressed(reported, exception);
            }

            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
         }
      }

      try {
         // A failure here is swallowed so that the report below still happens.
         AppConfig.addSuppressed(exception, new mr.f_2(context));
      } catch (Throwable ignored) {
         // attaching the context is best effort only
      }

      Thread thread = Thread.currentThread();
      // Runs even when every handler succeeded, so the exception always reaches the thread's
      // uncaught handler.
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }

   /**
    * Bit 256 gives m and bit 512 gives typeTable.a(n). Unlike the return-type readers, having
    * neither bit returns null instead of throwing.
    */
   public static final aq.p_2 getExpandedType(aq.p_2 type, cq.e_2 typeTable) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
      aq.p_2 result;
      if ((type.c & 256) == 256) {
         result = type.m;
      } else if ((type.c & 512) == 512) {
         result = typeTable.a(type.n);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Bit 32 gives j, bit 64 gives typeTable.a(k), and neither gives null, since a receiver type
    * may be absent.
    */
   public static final aq.p_2 getFunctionReceiverType(aq.h_2 function, cq.e_2 typeTable) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
      aq.p_2 result;
      if ((function.c & 32) == 32) {
         result = function.j;
      } else if ((function.c & 64) == 64) {
         result = typeTable.a(function.k);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Bit 8 gives g and bit 16 gives typeTable.a(h). With neither, it throws, as
    * getPropertyReturnType does.
    */
   public static final aq.p_2 getFunctionReturnType(aq.h_2 function, cq.e_2 typeTable) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeTable, "typeTable");
      aq.p_2 returnType;
      if ((function.c & 8) == 8) {
         returnType = function.g;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(returnType, "returnType");
      } else {
         if ((function.c & 16) != 16) {
            throw new IllegalStateException("No returnType in ProtoBuf.Function".toString());
         }

         returnType = typeTable.a(function.h);
      }

      return returnType;
   }

   @Override
   public Object provideValue() {
      List entries = DefaultContextHolder.entries;
      // The value supplied by ScopeHolder.supplier is cast to ScopeContext, so a supplier of any
      // other type fails with ClassCastException.
      return ((ScopeContext)ScopeHolder.supplier.get()).primaryValue();
   }

   public static final boolean isNonVoidReturn(bp.f0_2.a_2 accessor) {
      boolean result;
      // True exactly when wq.c1_2.g rejects the property's type.
      if (!wq.c1_2.g(accessor.j().e().getType())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The result is a new ir.w0_2 around executor for every input, because the instanceof check
    * does not alter what is returned.
    */
   public static final ir.w0_2 asCoroutineDispatcher(Executor executor) {
      if (executor instanceof ir.l0_2) {
         ir.l0_2 dispatcherExecutor = (ir.l0_2)executor;
      }

      return new ir.w0_2(executor);
   }

   @Override
   public long a() {
      // Scales wall-clock milliseconds by 1000, so 1,500 ms gives 1,500,000. The last three digits
      // are always zero.
      return System.currentTimeMillis() * 1000L;
   }

   @Override
   public Object d() {
      // Each call creates a new, separate concurrent map.
      return new ConcurrentHashMap();
   }
}
