/*
 * Builds the machine list for one tab from five LiveData sources (a machine response, a collect
 * response, two boolean flags and a tab type) and publishes it on a MediatorLiveData.
 * observeMachines attaches one handler to each source. When any source changes, its handler uses
 * the value it was given, reads the current values of the other sources and rebuilds the whole
 * list. Each pass marks items whose machine_id appears in the collect response, groups items into
 * EvviZa entries and runs the flag filters and then the tab filter. Finally postMachines sorts by
 * availability and sets or posts the list. The EvviZaData objects of the current machine response
 * are reused from pass to pass, while EvviZa entries are rebuilt on every pass.
 */
package app.evviza;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.common.utils.LogUtils;
import com.data.domain.EvviZa;
import com.data.domain.GameUserInfo;
import com.data.response.EvviZaData;
import com.data.response.EvviZaResponse;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.EvviZaType;

import app.elvitix.TabBarType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;





/**
 * Holds only static helpers and no fields, so all shared state lives in the LiveData objects
 * passed in.
 */
public abstract class EvviZaLiveDataKt {
    /**
     * Sorts ascending on availability mapped to 0 or 1, so unavailable machines come first and
     * available ones last. sortedWith is stable, so each half keeps its input order. Example:
     * availability true, false, true gives the false entry followed by the two true entries.
     */
    public static final List sortByAvailable(List machines) {
        return CollectionsKt.sortedWith(
                machines, new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        return ComparisonsKt.compareValues(EvviZaLiveDataKt.isAvailable((EvviZa) a) ? 1 : 0, EvviZaLiveDataKt.isAvailable((EvviZa) b) ? 1 : 0);
                    }
                }
        );
    }

    /**
     * Used as the sort key in sortByAvailable.
     */
    public static final boolean isAvailable(EvviZa machine) {
        return allMachinesAvailable(machine);
    }

    /**
     * Removing the source first lets a source be attached again with a new observer, because
     * MediatorLiveData.addSource throws IllegalArgumentException when the source is already
     * attached with a different observer. Calling observeMachines again on the same mediator
     * therefore replaces its handlers rather than adding to them. Each value reaches onChanged
     * through notifyChanged.
     */
    public static final void observeSafely(MediatorLiveData mediator, LiveData source, Observer onChanged) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        mediator.removeSource(source);
        Function1 onValue = value -> {
            notifyChanged(onChanged, value);
            return Unit.INSTANCE;
        };
        mediator.addSource(source, new FunctionObserver(onValue));
    }

    /**
     * Returns Unit so that it can end a Function1 lambda body.
     */
    public static final Unit notifyChanged(Observer observer, Object value) {
        observer.onChanged(value);
        return Unit.INSTANCE;
    }

    /**
     * When firstUser is true, the same list instance is returned unchanged. Otherwise a new list
     * keeps only machines whose getMaxUserUseTime() is zero or negative. Example: times 0, 30 and
     * -1 with firstUser false keep the first and last.
     */
    public static final List filterUnlimitedTime(List machines, boolean firstUser) {
        if (firstUser) {
            return machines;
        } else {
            Iterable iterable = (Iterable) machines;
            ArrayList arrayList = new ArrayList();
            for (Object element : iterable) {
                if (((EvviZa) element).getMaxUserUseTime() <= 0) arrayList.add(element);
            }
            return arrayList;
        }
    }

    /**
     * Attaches the same handlers as observeMachines but without an EvviZaType. Mask 16 makes the
     * mask overload replace the type with null, so groupMachines builds one entry per
     * machine_group_num.
     */
    public static final void observeAllMachines(MediatorLiveData mediator, MutableLiveData evviZaResponseLiveData, MutableLiveData collectEvviZaResponseLiveData, MutableLiveData isKongXian, MutableLiveData tabBarTypeLiveData, MutableLiveData isCanPlay) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(evviZaResponseLiveData, "evviZaResponseLiveData");
        Intrinsics.checkNotNullParameter(collectEvviZaResponseLiveData, "collectEvviZaResponseLiveData");
        Intrinsics.checkNotNullParameter(isKongXian, "isKongXian");
        Intrinsics.checkNotNullParameter(tabBarTypeLiveData, "tabBarTypeLiveData");
        Intrinsics.checkNotNullParameter(isCanPlay, "isCanPlay");
        observeMachines(mediator, evviZaResponseLiveData, collectEvviZaResponseLiveData, isKongXian, tabBarTypeLiveData, null, isCanPlay, 16, null);
    }

    /**
     * Each of the five handlers rebuilds the full list. A source that already holds a value can
     * trigger its handler while it is being attached, before the sources below it are attached, so
     * early passes can read unset sources as null.
     */
    public static final void observeMachines(MediatorLiveData mediator, MutableLiveData evviZaResponseLiveData, MutableLiveData collectEvviZaResponseLiveData, MutableLiveData isKongXian, MutableLiveData tabBarTypeLiveData, EvviZaType evviZaType, MutableLiveData isCanPlay) {
        Intrinsics.checkNotNullParameter(mediator, "<this>");
        Intrinsics.checkNotNullParameter(evviZaResponseLiveData, "evviZaResponseLiveData");
        Intrinsics.checkNotNullParameter(collectEvviZaResponseLiveData, "collectEvviZaResponseLiveData");
        Intrinsics.checkNotNullParameter(isKongXian, "isKongXian");
        Intrinsics.checkNotNullParameter(tabBarTypeLiveData, "tabBarTypeLiveData");
        Intrinsics.checkNotNullParameter(isCanPlay, "isCanPlay");
        // A new machine response is used directly as the machine source for this pass.
        Function1 onMachineResponse = value -> {
            publishMachineResponse(collectEvviZaResponseLiveData, evviZaType, isKongXian, isCanPlay, tabBarTypeLiveData, mediator, (EvviZaResponse) value);
            return Unit.INSTANCE;
        };
        observeSafely(mediator, evviZaResponseLiveData, new FunctionObserver(onMachineResponse));
        // A new collect response supplies the ids to mark, and the machine list is read from
        // evviZaResponseLiveData.
        Function1 onCollectResponse = param ->{
            publishCollectResponse(evviZaResponseLiveData, evviZaType, isKongXian, isCanPlay, tabBarTypeLiveData, mediator, (EvviZaResponse) param);
            return Unit.INSTANCE;
        };
        observeSafely(mediator, collectEvviZaResponseLiveData, new FunctionObserver(onCollectResponse));
        // The delivered isCanPlay value is handed on to filterEnabled. The kongxian flag is read
        // from its LiveData.
        Function1 onCanPlay = param->{
            publishMachinesByFlag(collectEvviZaResponseLiveData, evviZaResponseLiveData, evviZaType, isKongXian, tabBarTypeLiveData, mediator, (Boolean) param);
            return Unit.INSTANCE;
        };
        observeSafely(mediator, isCanPlay, new FunctionObserver(onCanPlay));
        // The delivered isKongXian value is handed on to filterKongXian. The can-play flag is read
        // from its LiveData.
        Function1 onKongXian = param->{
            publishMachines(collectEvviZaResponseLiveData, evviZaResponseLiveData, evviZaType, isCanPlay, tabBarTypeLiveData, mediator, (Boolean) param);
            return Unit.INSTANCE;
        };
        observeSafely(mediator, isKongXian, new FunctionObserver(onKongXian));
        Function1 onTabBarType = param->{
            publishFilteredMachines(collectEvviZaResponseLiveData, evviZaResponseLiveData, evviZaType, isKongXian, isCanPlay, tabBarTypeLiveData, mediator, (TabBarType) param);
            return Unit.INSTANCE;
        };
        observeSafely(mediator, tabBarTypeLiveData, new FunctionObserver(onTabBarType));
    }

    /**
     * If bit 16 of mask is set, machineType is replaced with null whatever was passed.
     */
    public static void observeMachines(MediatorLiveData mediator, MutableLiveData machineResponse,MutableLiveData collectResponse, MutableLiveData kongxian,MutableLiveData tabType, EvviZaType machineType,
                                       MutableLiveData canPlayLiveData, int mask, Object marker){
        if ((mask & 16) != 0) {
            machineType=null;
        }
        observeMachines(mediator,machineResponse,collectResponse,kongxian,tabType,machineType,canPlayLiveData);
    }

    /**
     * Handler for isKongXian. A null machine response or a null machine list gives an empty list,
     * and a null collect response or list leaves every item unmarked.
     */
    public static final Unit publishMachines(MutableLiveData collectEvviZaResponseLiveData,MutableLiveData evviZaResponseLiveData,EvviZaType machineType, MutableLiveData isCanPlay, MutableLiveData tabBarTypeLiveData, MediatorLiveData mediator, Boolean value){
        Map map;
        List<EvviZaData> collectList;
        EvviZaResponse collectResponse = (EvviZaResponse) collectEvviZaResponseLiveData.getValue();
        if (collectResponse != null && (collectList = collectResponse.getMachineList()) != null) {
            // The capacity fits the collect ids without rehashing and is never below 16. For 30
            // items, mapCapacity gives 30 / 0.75 + 1 = 41. For 5 items it gives 7, which is raised
            // to 16. Only the keys are used later, so entries with the same machine_id collapse
            // into one.
            map=new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(collectList, 10)), 16));
            for (Object collected : collectList){
                map.put(((EvviZaData) collected).machine_id, collected);
            }
        }
        else {
            map=null;
        }
        EvviZaResponse machineResponse = (EvviZaResponse) evviZaResponseLiveData.getValue();
        List<EvviZaData> machineList;
        ArrayList<EvviZaData> arrayList;
        if (machineResponse != null && (machineList = machineResponse.getMachineList()) != null) {
            // The output holds the same EvviZaData objects as the response, in the same order, not
            // copies.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(machineList, 10));
            for (EvviZaData box : machineList) {
                // setCollect writes into the EvviZaData objects held by the current machine
                // response, so the flag persists on them between passes.
                box.setCollect(map != null && map.containsKey(box.machine_id));
                arrayList.add(box);
            }
        } else {
            arrayList = new ArrayList<>();
        }
        // Grouping comes first because both flag filters work on EvviZa lists. The tab filter runs
        // last, so its setCollect(false) touches only the entries being published.
        List filtered = filterEnabled(filterKongXian(groupMachines(arrayList, machineType),value),(Boolean) isCanPlay.getValue());
        TabBarType tabBarType = (TabBarType) tabBarTypeLiveData.getValue();
        EvviZaResponse latestResponse = (EvviZaResponse) evviZaResponseLiveData.getValue();
        // firstUser comes from the current machine response and is false when none is set.
        postMachines(mediator, applyFilter(filtered,tabBarType, latestResponse != null && latestResponse.getFirstUser()));
        return Unit.INSTANCE;
    }

    /**
     * Handler for tabBarTypeLiveData. It follows the same steps as publishMachines, but it reads
     * both flags from their LiveData and reads the tab type back from tabBarTypeLiveData instead
     * of taking it from value.
     */
    public static final Unit publishFilteredMachines(MutableLiveData collectEvviZaResponseLiveData, MutableLiveData evviZaResponseLiveData, EvviZaType machineType, MutableLiveData isKongXian, MutableLiveData isCanPlay, MutableLiveData tabBarTypeLiveData, MediatorLiveData mediator, TabBarType value){
        Map map;
        List<EvviZaData> collectList;
        EvviZaResponse collectResponse = (EvviZaResponse) collectEvviZaResponseLiveData.getValue();
        if (collectResponse != null && (collectList = collectResponse.getMachineList()) != null) {
            map=new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(collectList, 10)), 16));
            for (Object collected : collectList){
                map.put(((EvviZaData) collected).machine_id, collected);
            }
        }
        else {
            map=null;
        }
        EvviZaResponse machineResponse = (EvviZaResponse) evviZaResponseLiveData.getValue();
        List<EvviZaData> machineList;
        ArrayList<EvviZaData> arrayList;
        if (machineResponse != null && (machineList = machineResponse.getMachineList()) != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(machineList, 10));
            for (EvviZaData box : machineList) {
                // An item is marked only when its machine_id is a key of the collect map, and a
                // null map marks nothing.
                box.setCollect(map != null && map.containsKey(box.machine_id));
                arrayList.add(box);
            }
        } else {
            arrayList = new ArrayList<>();
        }
        // Both flags come from their LiveData here, and either may be null before it is first set.
        List filtered = filterEnabled(filterKongXian(groupMachines(arrayList, machineType),(Boolean) isKongXian.getValue()),(Boolean)isCanPlay.getValue());
        TabBarType tabBarType = (TabBarType) tabBarTypeLiveData.getValue();
        EvviZaResponse latestResponse = (EvviZaResponse) evviZaResponseLiveData.getValue();
        postMachines(mediator, applyFilter(filtered,tabBarType, latestResponse != null && latestResponse.getFirstUser()));
        return Unit.INSTANCE;
    }

    /**
     * Handler for a new machine response. The delivered response is iterated without a null check
     * on its machine list, so that list must be non-null. firstUser also comes from this response.
     */
    public static final Unit publishMachineResponse(MutableLiveData collectEvviZaResponseLiveData, EvviZaType machineType, MutableLiveData isKongXian, MutableLiveData isCanPlay, MutableLiveData tabBarTypeLiveData, MediatorLiveData mediator, EvviZaResponse value){
        EvviZaResponse evviZaResponse = value;
        Intrinsics.checkNotNullParameter(evviZaResponse, "evviZaResponse");
        Map map;
        List<EvviZaData> collectList;
        EvviZaResponse collectResponse = (EvviZaResponse)collectEvviZaResponseLiveData.getValue();
        if (collectResponse != null && (collectList = collectResponse.getMachineList()) != null) {
            map=new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(collectList, 10)), 16));
            for (Object collected : collectList){
                map.put(((EvviZaData)collected).machine_id, collected);
            }
        }
        else {
            map=null;
        }
        List<EvviZaData> machineList = evviZaResponse.getMachineList();
        ArrayList<EvviZaData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(machineList, 10));
        for (EvviZaData box : machineList) {
            box.setCollect(map != null && map.containsKey(box.machine_id));
            arrayList.add(box);
        }
        // Same pipeline as the other handlers: group, kongxian filter, can-play filter, tab
        // filter, then sort and publish.
        postMachines(mediator, applyFilter(filterEnabled(filterKongXian(groupMachines(arrayList, machineType),(Boolean) isKongXian.getValue()),(Boolean)isCanPlay.getValue()),(TabBarType)tabBarTypeLiveData.getValue(), evviZaResponse.getFirstUser()));
        return Unit.INSTANCE;
    }

    /**
     * Handler for a new collect response. The delivered response supplies the ids and must carry a
     * non-null machine list, because that list is iterated at once. The machine list still comes
     * from evviZaResponseLiveData and is empty when that source is unset.
     */
    public static final Unit publishCollectResponse(MutableLiveData evviZaResponseLiveData, EvviZaType machineType, MutableLiveData isKongXian, MutableLiveData isCanPlay, MutableLiveData tabBarTypeLiveData, MediatorLiveData mediator, EvviZaResponse value) {
        EvviZaResponse evviZaResponse = value;
        Intrinsics.checkNotNullParameter(evviZaResponse, "collectEvviZaResponse");
        List<EvviZaData> collectList = evviZaResponse.getMachineList();
        Map map=new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(collectList, 10)), 16));
        for (Object collected : collectList){
            map.put(((EvviZaData)collected).machine_id, collected);
        }
        EvviZaResponse machineResponse = (EvviZaResponse) evviZaResponseLiveData.getValue();
        List<EvviZaData> machineList;
        ArrayList<EvviZaData> arrayList;
        if (machineResponse != null && (machineList = machineResponse.getMachineList()) != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(machineList, 10));
            for (EvviZaData box : machineList) {
                // The map always exists on this path, so membership alone decides the flag.
                box.setCollect(map.containsKey(box.machine_id));
                arrayList.add(box);
            }
        } else {
            arrayList = new ArrayList<>();
        }
        // In this path, firstUser is taken from the collect response passed in, not from
        // evviZaResponseLiveData.
        postMachines(mediator, applyFilter(filterEnabled(filterKongXian(groupMachines(arrayList, machineType),(Boolean) isKongXian.getValue()),(Boolean)isCanPlay.getValue()),(TabBarType)tabBarTypeLiveData.getValue(), evviZaResponse.getFirstUser()));
        return Unit.INSTANCE;
    }

    /**
     * Handler for isCanPlay. The delivered value goes to filterEnabled, the kongxian flag is read
     * from isKongXian, and the remaining steps follow publishMachines.
     */
    public static final Unit publishMachinesByFlag(MutableLiveData collectEvviZaResponseLiveData, MutableLiveData evviZaResponseLiveData, EvviZaType machineType, MutableLiveData isKongXian, MutableLiveData tabBarTypeLiveData, MediatorLiveData mediator, Boolean value){
        Map map;
        List<EvviZaData> collectList;
        EvviZaResponse collectResponse = (EvviZaResponse)collectEvviZaResponseLiveData.getValue();
        if (collectResponse != null && (collectList = collectResponse.getMachineList()) != null) {
            map=new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(collectList, 10)), 16));
            for (Object collected : collectList){
                map.put(((EvviZaData)collected).machine_id, collected);
            }
        }
        else {
            map=null;
        }
        EvviZaResponse machineResponse = (EvviZaResponse)evviZaResponseLiveData.getValue();
        List<EvviZaData> machineList;
        ArrayList<EvviZaData> arrayList;
        if (machineResponse != null && (machineList = machineResponse.getMachineList()) != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(machineList, 10));
            for (EvviZaData box : machineList) {
                box.setCollect(map != null && map.containsKey(box.machine_id));
                arrayList.add(box);
            }
        } else {
            arrayList = new ArrayList<>();
        }
        // Only the can-play flag comes from value. The tab type and firstUser are read from their
        // LiveData below.
        List filtered=filterEnabled(filterKongXian(groupMachines(arrayList,machineType),(Boolean) isKongXian.getValue()),value);
        TabBarType tabBarType = (TabBarType) tabBarTypeLiveData.getValue();
        EvviZaResponse latestResponse = (EvviZaResponse) evviZaResponseLiveData.getValue();
        postMachines(mediator, applyFilter(filtered,tabBarType, latestResponse != null && latestResponse.getFirstUser()));
        return Unit.INSTANCE;
    }

    public static final List filterEnabled(List machines,Boolean flag) {
        Intrinsics.areEqual(flag, Boolean.TRUE);
        return machines;
    }

    /**
     * The flag handed to fromKongXian is Intrinsics.areEqual(value, Boolean.TRUE), not value itself, so a null
     * value never reaches it.
     */
    public static final List filterKongXian(List evviZaData,Boolean value) {
        return EvviZa.Companion.fromKongXian(evviZaData,Intrinsics.areEqual(value, Boolean.TRUE));
    }

    /**
     * Turns raw machine data into EvviZa entries according to machineType. A fresh
     * EvviZa is built on every call, so changes made by applyFilter affect only one published
     * list.
     */
    public static final List groupMachines(List value,EvviZaType machineType) {
        // Entries are appended here in the order chosen by the switch below.
        List<EvviZa> arrayList=new ArrayList();
        List machines=value;
        Iterable iterable = (Iterable) machines;
        // LinkedHashMap keeps groups in the order their group number first appears, and a null
        // machine_group_num forms a group of its own. Example: items A1, B1, A2 give group A
        // holding A1 and A2, followed by group B.
        Map<String, List<EvviZaData>> linkedHashMap = new LinkedHashMap<>();
        for (Object element : iterable) {
            String groupNum = ((EvviZaData) element).machine_group_num;
            List<EvviZaData> group = linkedHashMap.get(groupNum);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(groupNum, group);
            }
            ((List) group).add(element);
        }
        // With no type, every group becomes one EvviZa, as in the multi-machine types below.
        if (machineType == null) {
            for (Map.Entry<String, List<EvviZaData>> entry : linkedHashMap.entrySet()) {
                String key = entry.getKey();
                List<EvviZaData> group = entry.getValue();
                EvviZa machine = buildMachine(key, group);
                arrayList.add(machine);
            }
        } else {
            // A switch on a null enum would throw NullPointerException, so the null case is
            // handled before the switch.
            switch (machineType) {
                // These types produce one EvviZa per data item, in input order, each built
                // from a one-item list with its own group number. Input A, B, A gives three
                // entries.
                case PUSHING_MACHINE:
                case JP_WHEEL:
                case CLAW_MACHINE:
                case HOODLE_MACHINE:
                    for (Object element : iterable) {
                        EvviZaData evviZaData = (EvviZaData) element;
                        // buildMachine receives a one-item list here, so the name, logo and
                        // maximums all come from that single item.
                        EvviZa machine = buildMachine(evviZaData.machine_group_num, CollectionsKt.listOf(evviZaData));
                        arrayList.add(machine);
                    }
                    break;
                case ARCADE_HALL:
                case DEVIL_CITY:
                case AMUSEMENT_MACHINE:
                case XIAOXIAOLE_MACHINE:
                    // One EvviZa per group, in the order the groups first appeared.
                    for (Map.Entry<String, List<EvviZaData>> entry : linkedHashMap.entrySet()) {
                        String key = entry.getKey();
                        List<EvviZaData> group = entry.getValue();
                        EvviZa machine = buildMachine(key, group);
                        arrayList.add(machine);
                    }
                    break;
                // Any other EvviZaType ends up here and throws.
                default:
                    throw new NoWhenBranchMatchedException();
            }

        }
        return arrayList;
    }

    /**
     * Keeps only the machines that belong to the given tab. firstUser is forwarded to
     * filterUnlimitedTime.
     */
    public static final List applyFilter(List machines,TabBarType type,boolean firstUser){
        // Stays empty when no branch matches, and that includes a null type.
        ArrayList<EvviZa> arrayList = new ArrayList();
        // All tab: the time filter runs, then every entry's collect flag is cleared, so no entry
        // on this tab shows as collected. Calling areEqual with INSTANCE first lets a null type
        // fall through without throwing.
        if (Intrinsics.areEqual(TabBarType.AllType.INSTANCE, type)) {
            List unlimitedTime=filterUnlimitedTime(machines,firstUser);
            arrayList.clear();
            arrayList.addAll(unlimitedTime);
            Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (EvviZa machine : arrayList) {
                machine.setCollect(false);
                updated.add(Unit.INSTANCE);
            }
            return arrayList;
        } else if (Intrinsics.areEqual(TabBarType.NewbieType.INSTANCE, type)) {
            Iterable iterable = (Iterable) machines;
            Collection filtered = new ArrayList();
            for (Object machine : iterable) {
                // The Newbie, Advanced and Master tabs keep zone levels 1, 2 and 3 respectively
                // and clear the collect flags in the same way as the All tab. They skip the time
                // filter.
                if (((EvviZa) machine).getMachineZoneLevel() == 1) {
                    filtered.add(machine);
                }
            }
            arrayList.clear();
            arrayList.addAll((List) filtered);
            Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (EvviZa machine : arrayList) {
                machine.setCollect(false);
                updated.add(Unit.INSTANCE);
            }
            return arrayList;
        } else if (Intrinsics.areEqual(TabBarType.AdvancedType.INSTANCE, type)) {
            Iterable iterable = (Iterable) machines;
            Collection filtered = new ArrayList();
            for (Object machine : iterable) {
                if (((EvviZa) machine).getMachineZoneLevel() == 2) {
                    filtered.add(machine);
                }
            }
            arrayList.clear();
            arrayList.addAll((List) filtered);
            Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (EvviZa machine : arrayList) {
                machine.setCollect(false);
                updated.add(Unit.INSTANCE);
            }
            return arrayList;
        } else if (Intrinsics.areEqual(TabBarType.MasterType.INSTANCE, type)) {
            Iterable iterable = (Iterable) machines;
            Collection filtered = new ArrayList();
            for (Object machine : iterable) {
                if (((EvviZa) machine).getMachineZoneLevel() == 3) {
                    filtered.add(machine);
                }
            }
            arrayList.clear();
            arrayList.addAll((List) filtered);
            Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (EvviZa machine : arrayList) {
                machine.setCollect(false);
                updated.add(Unit.INSTANCE);
            }
            return arrayList;
        } else if (Intrinsics.areEqual(TabBarType.CollectType.INSTANCE, type)) {
            Iterable iterable = (Iterable) machines;
            List filtered = new ArrayList();
            for (Object machine : iterable) {
                if (((EvviZa) machine).isCollect()) {
                    filtered.add(machine);
                }
            }
            List unlimitedTime=filterUnlimitedTime(filtered,firstUser);
            arrayList.clear();
            arrayList.addAll(unlimitedTime);
            return arrayList;
        } else {
            // Any other tab type is logged, and an empty list is returned, so the mediator then
            // publishes nothing to show.
            LogUtils.error("未处理类型");
            return arrayList;
        }
    }

    /**
     * Merges the data items of one group into a single EvviZa. futureMachines must not be
     * empty: the price, level and day maximums below throw NoSuchElementException on an empty
     * list. Each item's gameUserImg must be non-null.
     */
    public static final EvviZa buildMachine(String machineGroupNum, List futureMachines) {
        // Gets exactly one GameUserInfo per item, in item order, and is sorted by position at the
        // end.
        List gameUserInfoList = new ArrayList();
        // Collects watcher infos from every item in the group, in item order and then user order.
        List<GameUserInfo> watchGameUserInfoList = new ArrayList<>();
        Iterable iterable = (Iterable) futureMachines;
        for (Object element : iterable) {
            EvviZaData evviZaData = (EvviZaData) element;
            List<IndexBean.GroupList.GroupUserList> list = evviZaData.gameUserImg;
            GameUserInfo watchGame;
            // An empty user list gives nobody. Otherwise the first user whose getIs_Game() equals
            // "1" is the player, and the item falls back to nobody when there is no such user or
            // when inGame returns null. Example: users with flags "0", "1", "1" give one watcher,
            // and the second user becomes the player.
            if (!list.isEmpty()) {
                Iterable users = (Iterable) list;
                Collection watchers = new ArrayList();
                for (Object user : users) {
                    // Users whose getIs_Game() is not "1" by Intrinsics.areEqual become watchers. They are
                    // collected across all machines of the group into watchGameUserInfoList.
                    if (!Intrinsics.areEqual(((IndexBean.GroupList.GroupUserList) user).getIs_Game(), "1")) {
                        watchers.add(user);
                    }
                }
                Iterator watcherIterator = ((List) watchers).iterator();
                while (watcherIterator.hasNext()) {
                    GameUserInfo.Companion companion = GameUserInfo.Companion;
                    IndexBean.GroupList.GroupUserList groupUserList = (IndexBean.GroupList.GroupUserList) watcherIterator.next();
                    watchGameUserInfoList.add(companion.watchGame(groupUserList, evviZaData));
                }
                Object player = null;
                // Only the first matching user is taken, so later users with "1" are neither
                // players nor watchers.
                for (Object user : users) {
                    if (Intrinsics.areEqual(((IndexBean.GroupList.GroupUserList) user).getIs_Game(), "1")) {
                        player = user;
                        break;
                    }
                }
                IndexBean.GroupList.GroupUserList playerUser = (IndexBean.GroupList.GroupUserList) player;
                if (playerUser != null) {
                    watchGame = GameUserInfo.Companion.inGame(playerUser, evviZaData);
                    if (watchGame == null) {
                        watchGame = GameUserInfo.Companion.nobody(evviZaData);
                    }
                } else {
                    watchGame = GameUserInfo.Companion.nobody(evviZaData);
                }
            } else {
                watchGame = GameUserInfo.Companion.nobody(evviZaData);
            }
            gameUserInfoList.add(watchGame);
        }
        // machine with the lowest position supplies the name
        Iterator positionIterator = iterable.iterator();
        Object firstByPosition;
        if (!positionIterator.hasNext()) {
            firstByPosition = null;
        } else {
            Object next = positionIterator.next();
            if (!positionIterator.hasNext()) {
                firstByPosition = next;
            } else {
                int position = ((EvviZaData) next).machine_position;
                while (true) {
                    Object candidate = positionIterator.next();
                    int candidatePosition = ((EvviZaData) candidate).machine_position;
                    // The strict comparison keeps the earlier item when positions are equal.
                    // Example: positions 3, 1, 1 pick the second item, whose name is then used.
                    if (position > candidatePosition) {
                        next = candidate;
                        position = candidatePosition;
                    }
                    if (!positionIterator.hasNext()) {
                        firstByPosition = next;
                        break;
                    }
                }
            }
        }
        EvviZaData firstMachine = (EvviZaData) firstByPosition;
        String empty = "";
        String machineName;
        // An empty group or a null machine_name gives an empty name.
        if (firstMachine == null || (machineName = firstMachine.machine_name) == null) {
            machineName = empty;
        }
        EvviZa.Companion machineCompanion = EvviZa.Companion;
        String linkageName = machineCompanion.linkageName(futureMachines);
        // Items whose getZt() is "5" by Intrinsics.areEqual cannot supply the logo. If every item is excluded,
        // the logo is empty.
        Collection notZt5 = new ArrayList();
        for (Object element : iterable) {
            if (!Intrinsics.areEqual(((EvviZaData) element).getZt(), "5")) {
                notZt5.add(element);
            }
        }
        // lowest position among machines whose zt is not "5" supplies the logo
        Iterator logoIterator = ((List) notZt5).iterator();
        Object logoSource;
        if (!logoIterator.hasNext()) {
            logoSource = null;
        } else {
            Object next = logoIterator.next();
            if (!logoIterator.hasNext()) {
                logoSource = next;
            } else {
                int position = ((EvviZaData) next).machine_position;
                while (true) {
                    Object candidate = logoIterator.next();
                    int candidatePosition = ((EvviZaData) candidate).machine_position;
                    if (position > candidatePosition) {
                        next = candidate;
                        position = candidatePosition;
                    }
                    if (!logoIterator.hasNext()) {
                        logoSource = next;
                        break;
                    }
                }
            }
        }
        EvviZaData logoMachine = (EvviZaData) logoSource;
        String machineLogo;
        // When no item is eligible, or the chosen item's machine_logo is null, the logo is empty.
        if (logoMachine == null || (machineLogo = logoMachine.machine_logo) == null) {
            machineLogo = empty;
        }
        // Price, member level and new-user days are each the maximum over the group. Each is found
        // on its own, so the three can come from different items. The strict comparison keeps the
        // first of equal values. Example: prices 10, 30, 20 give 30.
        Iterator priceIterator = iterable.iterator();
        if (!priceIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object maxPriceMachine = priceIterator.next();
        if (priceIterator.hasNext()) {
            int maxPrice = ((EvviZaData) maxPriceMachine).machine_price;
            do {
                Object candidate = priceIterator.next();
                int candidatePrice = ((EvviZaData) candidate).machine_price;
                if (maxPrice < candidatePrice) {
                    maxPriceMachine = candidate;
                    maxPrice = candidatePrice;
                }
            } while (priceIterator.hasNext());
        }
        int machinePrice = ((EvviZaData) maxPriceMachine).machine_price;
        Iterator levelIterator = iterable.iterator();
        if (!levelIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object maxLevelMachine = levelIterator.next();
        if (levelIterator.hasNext()) {
            int maxLevel = ((EvviZaData) maxLevelMachine).member_level;
            do {
                Object candidate = levelIterator.next();
                int candidateLevel = ((EvviZaData) candidate).member_level;
                if (maxLevel < candidateLevel) {
                    maxLevelMachine = candidate;
                    maxLevel = candidateLevel;
                }
            } while (levelIterator.hasNext());
        }
        int memberLevel = ((EvviZaData) maxLevelMachine).member_level;
        Iterator dayIterator = iterable.iterator();
        if (!dayIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object maxDayMachine = dayIterator.next();
        if (dayIterator.hasNext()) {
            int maxDay = ((EvviZaData) maxDayMachine).new_user_use_day;
            do {
                Object candidate = dayIterator.next();
                int candidateDay = ((EvviZaData) candidate).new_user_use_day;
                if (maxDay < candidateDay) {
                    maxDayMachine = candidate;
                    maxDay = candidateDay;
                }
            } while (dayIterator.hasNext());
        }
        int newUserUseDay = ((EvviZaData) maxDayMachine).new_user_use_day;
        // Items are stored sorted by machine_position, ascending. Ties keep input order because
        // sortedWith is stable.
        List sortedMachines = CollectionsKt.sortedWith(
                iterable, new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        return ComparisonsKt.compareValues(((EvviZaData) a).machine_position, ((EvviZaData) b).machine_position);
                    }
                }
        );
        // User infos are sorted by their own position, which is separate from the item order used
        // above.
        List sortedUserInfos = CollectionsKt.sortedWith(
                gameUserInfoList, new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        return ComparisonsKt.compareValues(((GameUserInfo) a).getPosition(), ((GameUserInfo) b).getPosition());
                    }
                }
        );
        // The group counts as collected when at least one of its items was marked by setCollect
        // during the publish step.
        Iterator collectIterator = iterable.iterator();
        Object collectedMachine = null;
        while (true) {
            if (!collectIterator.hasNext()) {
                break;
            }
            Object candidate = collectIterator.next();
            if (((EvviZaData) candidate).isCollect()) {
                collectedMachine = candidate;
                break;
            }
        }
        boolean collect = collectedMachine != null;
        // firstOrNull takes the first item in input order, not the item with the lowest position
        // that supplies the name.
        EvviZaData firstData = (EvviZaData) CollectionsKt.firstOrNull(futureMachines);
        // The zone level comes from the element CollectionsKt.firstOrNull returns, or 0 when that is null.
        int machine_zone_level = firstData != null ? firstData.getMachine_zone_level() : 0;
        return new EvviZa(
                machineGroupNum, machineName, linkageName, machineLogo, machinePrice, memberLevel, newUserUseDay, sortedMachines, sortedUserInfos, watchGameUserInfoList, collect, machine_zone_level
        );
    }

    /**
     * Available means the group has at least one item and Intrinsics.areEqual(getZt(), "0") holds for every
     * item. An empty group gives false.
     */
    public static final boolean allMachinesAvailable(final EvviZa evviZa) {
        boolean allIdle;
        if (evviZa.getMachineList().isEmpty()) {
            return false;
        }
        Iterable iterable = (Iterable) evviZa.getMachineList();
        boolean available = true;
        // Scans in order and stops at the first item whose zt is not "0". Example: zt "0", "2",
        // "0" stops at the second item and gives false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    allIdle = true;
                    break;
                } else if (!Intrinsics.areEqual(((EvviZaData) iterator.next()).getZt(), "0")) {
                    allIdle = false;
                    break;
                }
            }
        } else {
            allIdle = true;
        }
        if (!allIdle) {
            available = false;
        }
        return available;
    }

    /**
     * Compares the current thread with the main Looper's thread. postMachines relies on this to
     * choose between setValue and postValue.
     */
    public static final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Sorting runs on the caller's thread. setValue delivers synchronously and may only be called
     * on the main thread. postValue hands the value to the main thread later, and when several
     * values are posted before it runs, observers receive only the last one.
     */
    public static final void postMachines(MediatorLiveData mediator, List list) {
        List sorted = sortByAvailable(list);
        if (isMainThread()) {
            mediator.setValue(sorted);
        } else {
            mediator.postValue(sorted);
        }
    }
}
