package app.network2;

import bs.b0_2;
import bs.f0_2;
import bs.g0_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import progress.ProgressInterceptor;

import wf.j_2;
import wf.u_2;

import app.gson.adapter.o_2;
import app.gson.adapter.p_2;

public abstract class BaseApiClient {
    public final g0_2 retrofit;

    public BaseApiClient(String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        // Subclasses see the builder after the 30-second timeouts are set, so they can override
        // them. The hostname verifier is set afterwards and replaces any verifier a subclass sets.
        configureClient(builder);
        // 域名认证
        HostnameVerifier verifier = new OkHostVerifier();
        yf.f_2 excluder = yf.f_2.f;
        u_2 longPolicy = u_2.DEFAULT;
        wf.c_2 namingPolicy = wf.c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        int factoryCount = factories.size();
        // Room for both factory lists plus the three date adapters added below. Both lists are
        // empty here, so the capacity is 3.
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Each list is reversed, so its last registered entry comes first.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        wf.a_2 dateAdapter = new wf.a_2(Date.class, "yyyy-MM-dd hh:mm:ss");
        wf.a_2 timestampAdapter = new wf.a_2(Timestamp.class, "yyyy-MM-dd hh:mm:ss");
        wf.a_2 sqlDateAdapter = new wf.a_2(java.sql.Date.class, "yyyy-MM-dd hh:mm:ss");
        p_2 defaultFactory = o_2.a;
        allFactories.add(new p_2(Date.class, dateAdapter));
        allFactories.add(new p_2(Timestamp.class, timestampAdapter));
        allFactories.add(new p_2(java.sql.Date.class, sqlDateAdapter));
        j_2 gson = new j_2(excluder, namingPolicy, instanceCreators, true, longPolicy, factories,
                hierarchyFactories, allFactories);
        builder.hostnameVerifier(verifier);
        String server = "";
        // When this returns true, the url argument is ignored, and the progress interceptor and
        // the fixed server below are used.
        if (useDebugInterceptor()) {
            builder.addInterceptor(new ProgressInterceptor());

            server = "http://" + "xxx";
        } else {
            server = url;
        }
        OkHttpClient client = builder.build();
        b0_2 platform = b0_2.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        if (client == null) {
            throw new NullPointerException("client == null");
        }
        // HttpUrl.get throws IllegalArgumentException for a string it cannot parse, such as an
        // empty one.
        HttpUrl baseUrl = HttpUrl.get(server);
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add(new ds.a_2(gson));
        callAdapterFactories.add(new cs.j_2());
        Executor callbackExecutor = platform.b();
        // Call adapters added here come before the platform's own.
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.a(callbackExecutor));
        int converterCount = converterFactories.size() + 1;
        // The extra slot is for bs.a_2, which is placed ahead of the gson converter and the
        // platform's converters.
        int converterCapacity = platform.d() + converterCount;
        ArrayList allConverterFactories = new ArrayList<>(converterCapacity);
        allConverterFactories.add(new bs.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.c());
        List converters = Collections.unmodifiableList(allConverterFactories);
        List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
        this.retrofit = new g0_2(client, baseUrl, converters, callAdapters, callbackExecutor);
    }

    public abstract void configureClient(OkHttpClient.Builder builder);

    public abstract boolean useDebugInterceptor();

    public final <T> T createService(Class<T> service) {
        g0_2 retrofit = this.retrofit;
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // When g is set, each declared method that is not static and not matched by platform.f
        // goes through retrofit.b before the proxy exists.
        if (retrofit.g) {
            b0_2 platform = b0_2.a;
            for (Method method : service.getDeclaredMethods()) {
                if (!platform.f(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        // Every call on the returned interface is handled by f0_2.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new f0_2(retrofit, service));
    }
}
