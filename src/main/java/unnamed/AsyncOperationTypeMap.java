/*
 * Builds a table that turns each greenDAO async operation type into a small fixed case number, so
 * code can switch over operation types by looking up the constant's ordinal. The table has one
 * slot per constant of the enum in the library that is loaded at run time. The static block fills
 * the slots once, when the class is first used. Each entry is written in its own guarded step, so
 * one failing entry does not stop the others.
 */
package unnamed;

import de.greenrobot.dao.async.AsyncOperation;

// Ordinal lookup table for switching over greenDAO async operation types.
final class AsyncOperationTypeMap {
    /**
     * The array is indexed by ordinal() and holds case numbers 1 through 22. A slot that is never
     * assigned keeps Java's default of 0, which matches no case label. For example, if Insert had
     * ordinal 3, slot 3 would hold 4, and a lookup for Insert would pick the case numbered 4.
     */
    static final int[] $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType = new int[AsyncOperation.OperationType.values().length];

    static {
        // Each assignment has its own try. If a named constant is missing from the loaded enum,
        // reading it throws NoSuchFieldError. Catching that error leaves that slot at 0 instead of
        // failing class initialisation, and the rest of the table still gets filled.
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.Delete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.DeleteInTxIterable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.DeleteInTxArray.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.Insert.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.InsertInTxIterable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.InsertInTxArray.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.InsertOrReplace.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.InsertOrReplaceInTxIterable.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.InsertOrReplaceInTxArray.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.Update.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.UpdateInTxIterable.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.UpdateInTxArray.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.TransactionRunnable.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.TransactionCallable.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.QueryList.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.QueryUnique.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.DeleteByKey.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.DeleteAll.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.Load.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.LoadAll.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.Count.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // Refresh gets the highest case number, 22. The number fixes the case label only and has
        // no link to the constant's ordinal.
        try {
            $SwitchMap$de$greenrobot$dao$async$AsyncOperation$OperationType[AsyncOperation.OperationType.Refresh.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
    }
}
