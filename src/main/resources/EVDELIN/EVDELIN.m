function [onsets, offsets, peaks, count] = EVDELIN(lfp, fs, k, minDur)
% EVDELIN Events of a signal lfp sampled at fs Hz: runs farther than k std from the mean, of at least
% minDur s. As a program, lfp names a file of samples, the rest is text, and events are printed.
if ischar(lfp)
   lfp = load(lfp);
   fs = str2double(fs);
   k = str2double(k);
   minDur = str2double(minDur);
end
lfp = lfp(:)';
dist = abs(lfp - mean(lfp));
edges = diff([0, dist > k * std(lfp), 0]);
starts = find(edges == 1);
stops = find(edges == -1) - 1;
keep = stops - starts + 1 >= minDur * fs;
starts = starts(keep);
stops = stops(keep);
onsets = (starts - 1) / fs;
offsets = stops / fs;
count = numel(starts);
peaks = zeros(1, count);
for e = 1:count
   peaks(e) = max(dist(starts(e):stops(e)));
   if nargout == 0
      fprintf('%g\t%g\t%g\n', onsets(e), offsets(e), peaks(e));
   end
end
